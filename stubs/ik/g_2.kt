// Stand-in: kotlinx.coroutines.flow.FlowCollector under its obfuscated name: the fragments' emit takes their continuation type.
package ik

import kotlinx.coroutines.flow.FlowCollector

interface g_2 : FlowCollector<Any?> {
    fun emit(value: Any?, continuation: nj.f_2<*>): Any?

    override suspend fun emit(value: Any?) {
        checkout.ui.callFragment { emit(value, it) }
    }
}
