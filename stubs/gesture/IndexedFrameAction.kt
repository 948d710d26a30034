// Stand-in (Compose is not rebuilt here): the last frame of the bring-into-view animation (kind 5): hands over what is left and ends at zero.
package gesture

class IndexedFrameAction(val kind: Int, val runner: checkout.ui.AnimationRunner, val beforeFrame: (Float) -> Unit) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val rest = runner.distanceToTarget
        runner.distanceToTarget = 0f
        beforeFrame(rest)
    }
}
