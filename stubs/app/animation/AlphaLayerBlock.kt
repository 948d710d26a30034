// Stand-in: the Crossfade alpha layer block is StateBoundLambda among the fragments; AlphaLayerBlock(state, kind) is one.
package app.animation

class AlphaLayerBlock(state: n0.q3_2, kind: Int) : Function1<Any?, Any?> {
    private val block = StateBoundLambda(state, kind)

    override fun invoke(layer: Any?): Any? = block(layer)
}
