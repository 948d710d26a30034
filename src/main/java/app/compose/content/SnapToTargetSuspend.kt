/*
 * Scrolls to a fixed item index as a single-step coroutine by calling ScrollActions.scrollToItem
 * with target.state and index. If that call suspends, the resume enters the label 1 branch, which
 * only rethrows a failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.compose.content

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import lazylayout.ScrollAccessor
import lazylayout.ScrollActions
import kotlinx.coroutines.CoroutineScope

/** Scrolls the state held by [target] to the item at [index]. */
class SnapToTargetSuspend(
    val target: ScrollAccessor,
    val index: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SnapToTargetSuspend(target, index, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SnapToTargetSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val obj = COROUTINE_SUSPENDED
        val done = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            `$result`.throwOnFailure()
        } else {
            `$result`.throwOnFailure()
            this.label = 1
            // When scrollToItem finishes without suspending, its result is discarded and Unit is
            // returned. When it suspends, COROUTINE_SUSPENDED is passed up so the caller waits for
            // the resume.
            return if (ScrollActions.scrollToItem(target.state, index, this) == obj) {
                obj
            } else done
        }
        return done
    }
}
