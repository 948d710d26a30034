/*
 * Steps a spring-style animation frame by frame on the coroutine's frame clock until
 * distanceToTarget is nearly zero, then runs one final settling frame and resets its state, even
 * on cancellation or failure. Each frame action receives this runner, so its public fields are the
 * state shared with those actions, and beforeFrame is invoked after every awaited frame.
 */
package checkout.ui

import anim.AnimVector
import anim.FloatVector
import anim.FrameEndAction
import anim.SpringAnimation
import anim.floatConverter
import frame.FrameHandler
import framework.frameClockOf
import gesture.IndexedFrameAction
import modifier.ContextKeys
import modifier.DurationScale
import motion.springConfig
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class AnimationRunner {

    @JvmField
    var frameTime = 0L

    @JvmField
    var velocityVector: FloatVector? = null

    @JvmField
    var isRunning = false

    @JvmField
    var distanceToTarget = 0f

    companion object {
        @JvmField
        val visibilityThreshold: SpringAnimation = run {
            val spec = springConfig()
            val converter = floatConverter
            val threshold = spec.threshold
            val thresholdVector =
                if (threshold != null) converter.toVector.invoke(threshold) as AnimVector else null
            SpringAnimation(spec.damping, spec.stiffness, thresholdVector)
        }

        @JvmField
        val zeroValue = FloatVector(0f)
    }

    suspend fun runAnimation(minimum: FrameHandler, beforeFrame: FrameEndAction) {
        // A call while another run is active fails with IllegalStateException, since isRunning is
        // cleared only in the finally block.
        check(!isRunning)
        // Without a DURATION_SCALE element the scale is 1, and a scale of 0 ends the loop after a
        // single frame.
        val durationScale = coroutineContext[ContextKeys.DURATION_SCALE] as DurationScale?
        val scaleBy =
            if (durationScale != null) {
                durationScale.scaleFactor()
            } else {
                1f
            }
        isRunning =
            true
        try {
            while (true) {
                if (abs(distanceToTarget) < 0.01f) {
                    break
                }
                frameClockOf(coroutineContext).awaitFrame(SpringFrame(this, scaleBy, minimum))
                beforeFrame.invoke()
                if (scaleBy == 0f) {
                    break
                }
            }
            // A leftover distance such as 0.004 still gets one extra frame here, while exactly 0
            // skips it.
            if (abs(distanceToTarget) != 0f) {
                frameClockOf(coroutineContext).awaitFrame(IndexedFrameAction(5, this, minimum))
                beforeFrame.invoke()
            }
        } finally {
            frameTime =
                Long.MIN_VALUE
            velocityVector =
                zeroValue
            isRunning =
                false
        }
    }
}
