// Stand-in: Stripe UI core's merged derived flow; kind 11 is the checkbox controller's value flow, read from its checked state.
package gf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class g_2(val kind: Int, val source: kotlinx.coroutines.flow.MutableStateFlow<Any?>, val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
}
