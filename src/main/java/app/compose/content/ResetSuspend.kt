/*
 * Resets an item's placement delta animation in one suspension step. It snaps the animatable to
 * IntOffset.ZERO, and once that finishes, either directly or after resuming with label 1, it sets
 * the placement delta to zero and clears the in-progress flag. A failure passed to resume is
 * rethrown by throwOnFailure, which skips those updates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.compose.content

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import units.IntOffset

/** Snaps [owner]'s placement delta animation to zero and clears its placement delta. */
class ResetSuspend(
    val owner: ItemAnimationNode,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResetSuspend(owner, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ResetSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val obj = COROUTINE_SUSPENDED

        val node = owner
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            `$result`.throwOnFailure()
        } else {
            `$result`.throwOnFailure()
            val target0 = node.placementDeltaAnimatable
            val zero = IntOffset.ZERO
            val target = IntOffset(zero)
            // label is set before snapTo so that a later resume enters the label 1 branch and goes
            // straight to the final updates instead of snapping again.
            this.label = 1
            val target1 = target0.snapTo(target, this)
            if (target1 == obj) {
                return obj
            }
        }
        val zero = IntOffset.ZERO
        node.setPlacementDelta(zero)
        node.setAnimationInProgress(false)
        return Unit
    }
}
