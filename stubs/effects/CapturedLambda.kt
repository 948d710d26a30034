// Stand-in (Compose is not rebuilt here): merged captured blocks: the per-frame block of LazyLayoutAnimation.animatePlacementDelta
// (placement delta = value - total delta); kind 6, the outlined text field's border cut out around the label (label size and
// padding kept; nothing is drawn).
package effects

class CapturedLambda(val node: app.compose.content.ItemAnimationNode?, val delta: Long, val kind: Int) : (animation.Animatable) -> Unit {
    var padding: foundationlayout.PaddingValues? = null

    constructor(labelSize: Long, padding: foundationlayout.PaddingValues, kind: Int) : this(null, labelSize, kind) {
        this.padding = padding
    }

    override fun invoke(animatable: animation.Animatable) {
        val value = (animatable.currentValue() as units.IntOffset).packedValue
        node!!.setPlacementDelta(offsets.IntOffsets.pack((value shr 32).toInt() - (delta shr 32).toInt(), value.toInt() - delta.toInt()))
    }
}
