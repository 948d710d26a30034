/*
 * Runs a two-state suspendable step for owner. Branch 0 hands owner's a, targetSize wrapped by
 * k2.i_2, and options' c to u.d_2.b. Branch 1 takes that call's value when it resumes instead of
 * returning it directly. Both paths meet at the cast to u.l_2, after which options' e may receive
 * owner's b and the outcome's a.t.value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Each invoke builds a fresh copy through create, so label starts at 0 on every run.
 */
class AnimateContentSizeCoroutine(val owner: t.e1_2, val targetSize: Long, val options: t.h1_2, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<fk.d0_2, Continuation<Unit>, Any?> {

    /**
     * Resume point of the state machine: 0 on a fresh run, 1 while waiting on the call in branch
     * 0, and any other value throws.
     */
    var label = 0

    override fun invoke(p1: fk.d0_2, p2: Continuation<Unit>): Any? = (create(p1, p2) as AnimateContentSizeCoroutine).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = AnimateContentSizeCoroutine(owner, targetSize, options, completion as Continuation<Any?>?)

    // Animates to the target size, then reports the finished animation to the listener.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val data = owner
        val node = options
        val animationResult: Any?
        when (label) {
            0 -> {
                // On a fresh start the value is Unit and is ignored; only a failure passed in here
                // is rethrown.
                result.getOrThrow()
                val animatable = data.a
                val target = k2.i_2(targetSize)
                val spec = node.c
                // The label is set to 1 before the call, so a resume after suspension goes to
                // branch 1 with the awaited result.
                label = 1
                animationResult = u.d_2.b(animatable, target, spec, null, this, 12)
                if (animationResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // A failure delivered on resume is rethrown here, so the listener is never reached for
            // a failed call.
            1 -> animationResult = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both branches arrive here holding the call's outcome, so this one cast covers the direct
        // return and the resumed one alike.
        val response = animationResult as u.l_2
        // The e callback runs only when b equals Finished and e is non-null. Any other outcome
        // returns Unit without calling it.
        if (response.b == u.j_2.Finished) {
            val finishedListener = node.e
            if (finishedListener != null) {
                finishedListener.invoke(k2.i_2(data.b), response.a.t.value)
            }
        }
        return Unit
    }
}
