/*
 * A suspend lambda that calls FoundationFunctions.animateScrollBy on accessor.state with delta and
 * finishes with Unit. invoke builds a new instance through create and starts it with a successful
 * Unit, so each invocation has its own label. The scope value passed to create is not stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.compose.content

import foundation.FoundationFunctions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import lazylayout.ScrollAccessor
import kotlinx.coroutines.CoroutineScope

/** Animates a scroll of the state held by [accessor] by [delta]. */
class AnimateScrollBySuspend(
    val accessor: ScrollAccessor,
    val delta: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Resume point: 0 before the scroll is started, 1 after; any other value throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AnimateScrollBySuspend(accessor, delta, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AnimateScrollBySuspend).invokeSuspend(Result.success(Unit))
    }

    /**
     * label 0 starts the scroll and label 1 is the resume after it suspended. A failure result is
     * rethrown either way.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val obj = COROUTINE_SUSPENDED
        val done = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed scroll is rethrown here; a success falls through and returns
            // Unit.
            `$result`.throwOnFailure()
        } else {
            `$result`.throwOnFailure()
            // Set before the call, so that a suspended scroll resumes into the label 1 path
            // instead of starting again.
            this.label = 1
            // The scroll's own result is dropped. It is only compared with COROUTINE_SUSPENDED to
            // choose between returning Unit now and suspending.
            val target = FoundationFunctions.animateScrollBy(accessor.state, delta, this)
            if (target != obj) {
                return done
            }
            return obj
        }
        return done
    }
}
