// Stand-in (Compose is not rebuilt here): one frame of the bring-into-view animation; with no spring run here, the frame covers the distance left.
package checkout.ui

class SpringFrame(val runner: AnimationRunner, val scale: Float, val beforeFrame: (Float) -> Unit) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val delta = runner.distanceToTarget
        runner.frameTime = frameTimeNanos
        runner.distanceToTarget = 0f
        runner.velocityVector = AnimationRunner.zeroValue
        beforeFrame(delta)
    }
}
