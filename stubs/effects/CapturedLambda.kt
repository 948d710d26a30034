// Stand-in (Compose is not rebuilt here): the per-frame block of LazyLayoutAnimation.animatePlacementDelta: placement delta = value - total delta.
package effects

class CapturedLambda(val node: app.compose.content.ItemAnimationNode, val delta: Long, val kind: Int) : (animation.Animatable) -> Unit {
    override fun invoke(animatable: animation.Animatable) {
        val value = (animatable.currentValue() as units.IntOffset).packedValue
        node.setPlacementDelta(offsets.IntOffsets.pack((value shr 32).toInt() - (delta shr 32).toInt(), value.toInt() - delta.toInt()))
    }
}
