/*
 * A resumable state machine that drives an item's placement delta animation. On first entry it
 * picks a spec: if an animation is running, it keeps a SpringSpec placementSpec and otherwise uses
 * ItemAnimationDefaults.interruptionSpec; if nothing is running, it uses placementSpec. When
 * nothing is running it first snaps to startOffset. It then animates toward the current value
 * minus startOffset and finally clears the in-progress flag. label records the suspension point: 0
 * before start, 1 in snapTo, 2 in animateTo. A CancellationException from either step is caught,
 * so Unit is returned without clearing the flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.compose.content

import animation.Animatable
import animation.FiniteAnimationSpec
import animation.SpringSpec
import effects.CapturedLambda
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import offsets.IntOffsets
import kotlinx.coroutines.CoroutineScope
import units.IntOffset

/**
 * Snaps [owner]'s placement delta animation to [startOffset] unless it is already running, then
 * animates it and finally marks the animation as finished. Cancellation ends it quietly.
 */
class AnimateOffsetSuspend(
    val owner: ItemAnimationNode,
    val startOffset: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Carries the chosen spec across the snapTo suspension, because invokeSuspend's locals are
     * lost once it returns COROUTINE_SUSPENDED. It is set to null before animateTo, which receives
     * the spec directly.
     */
    var animationSpec: FiniteAnimationSpec? = null
    var label: Int = 0

    /**
     * Each invoke builds a fresh instance through create, so label and animationSpec start at 0
     * and null for every launch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AnimateOffsetSuspend(owner, startOffset, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AnimateOffsetSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val obj = COROUTINE_SUSPENDED
        val state = label
        val scanState = owner

        try {
            if (state != 2) {
                val spec: FiniteAnimationSpec?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    spec = animationSpec
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val target0 = scanState.placementDeltaAnimatable
                    // A running animation keeps only a spring spec; any other spec is replaced
                    spec = if (target0.isRunningState.value as Boolean) {
                        val placementSpec = scanState.placementSpec
                        if (placementSpec !is SpringSpec) ItemAnimationDefaults.interruptionSpec else placementSpec
                    } else scanState.placementSpec
                    // If an animation is already running, no snap happens and control goes
                    // straight to animateTo from the current value.
                    if (!(target0.isRunningState.value as Boolean)) {
                        val start = IntOffset(startOffset)
                        animationSpec = spec
                        this.label = 1
                        if (target0.snapTo(start, this) == obj) {
                            return obj
                        }
                    }
                }
                // Both offsets hold two Ints in their high and low 32 bits, and each half is
                // subtracted separately. For example, current (10, 20) and startOffset (4, 5) give
                // a target of (6, 15). Right after a snap the current value equals startOffset, so
                // the target is (0, 0).
                val target = (scanState.placementDeltaAnimatable.currentValue() as IntOffset).packedValue
                val delta = IntOffsets.pack(
                    (target shr 32).toInt() - (startOffset shr 32).toInt(),
                    (target and 0xffffffffL).toInt() - (startOffset and 0xffffffffL).toInt()
                )
                animationSpec = null
                this.label = 2
                if (Animatable.animateTo(
                        scanState.placementDeltaAnimatable, IntOffset(delta), spec,
                        CapturedLambda(scanState, delta, 3), this, 4
                    ) == obj
                ) {
                    return obj
                }
            } else {
                `$result`.throwOnFailure()
            }
            scanState.setAnimationInProgress(false)
        } catch (e: CancellationException) {
        }
        return Unit
    }
}
