// Stand-in: the body of ScrollDraggableState.drag: keeps the scroll scope it is given, then runs the drag block on the draggable.
package checkout.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DragBlockLambda(val owner: ScrollDraggableState, val block: DragBlock, completion: nj.f_2<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = {
            owner.mapping = scope as FloatMapping
            callFragment { block.invoke(owner, it) }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
