// Stand-in (Compose is not rebuilt here): foundation's animateScrollBy as compiled code calls it (with its continuation);
// StateHost (a host showing its state, then its content) and applyToNode (Updater.set on the node being filled).
package foundation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object FoundationFunctions {
    fun animateScrollBy(state: androidx.compose.foundation.lazy.LazyListState, pixels: Float, continuation: Continuation<Any?>): Any? =
        (suspend { state.animateScrollBy(pixels) }).startCoroutineUninterceptedOrReturn(continuation)

    fun StateHost(modifier: androidx.compose.ui.Modifier, state: hoststate.HostState, content: (androidx.compose.runtime.Composer, Int) -> Unit,
                  composer: n0.m_2, changed: Int) {
        (composer as n0.d0_2).emit(state)
        content(composer, 0)
    }

    fun applyToNode(composer: n0.m_2, value: Any?, setter: (Any?, Any?) -> Any?) = framework.setNodeValue(composer, value, setter)
}
