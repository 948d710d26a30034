// Stand-in (Compose is not rebuilt here): animation-core Animatable as compiled code calls it; with no frames to run, moves land at once (one frame).
package animation

import kotlin.coroutines.Continuation

class Animatable(initialValue: Any?) {
    private var value: Any? = initialValue

    /** Whether an animation runs: never between calls here. */
    val isRunningState = n0.s1_2<Any?>(false)

    fun currentValue(): Any? = value

    /** snapTo(target) */
    fun snapTo(target: Any?, continuation: Continuation<Any?>): Any? {
        value = target
        return Unit
    }

    companion object {
        /** animateTo(target, spec, block): lands on target, calls block for that frame */
        fun animateTo(animatable: Animatable, target: Any?, spec: FiniteAnimationSpec?, block: ((Animatable) -> Unit)?,
                      continuation: Continuation<Any?>, defaults: Int): Any? {
            animatable.value = target
            block?.invoke(animatable)
            // The spec is ignored and Unit returned, where the library returns an AnimationResult.
            return Unit
        }
    }
}
