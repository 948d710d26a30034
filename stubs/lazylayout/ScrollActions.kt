// Stand-in (Compose is not rebuilt here): LazyListState.scrollToItem as compiled code calls it (with its continuation).
package lazylayout

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ScrollActions {
    fun scrollToItem(state: androidx.compose.foundation.lazy.LazyListState, index: Int, continuation: Continuation<Any?>): Any? =
        (suspend { state.scrollToItem(index) }).startCoroutineUninterceptedOrReturn(continuation)
}
