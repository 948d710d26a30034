// Stand-in (Compose is not rebuilt here): foundation's animateScrollBy as compiled code calls it (with its continuation).
package foundation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object FoundationFunctions {
    fun animateScrollBy(state: androidx.compose.foundation.lazy.LazyListState, pixels: Float, continuation: Continuation<Any?>): Any? =
        (suspend { state.animateScrollBy(pixels) }).startCoroutineUninterceptedOrReturn(continuation)
}
