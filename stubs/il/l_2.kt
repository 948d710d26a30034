// Stand-in: R8-merged static facade; W = kotlinx Flow.first(predicate) (hands on to kotlinx-coroutines).
package il

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object l_2 {
    @JvmStatic
    suspend fun <T> W(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}
