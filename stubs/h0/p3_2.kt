// Stand-in (Compose is not rebuilt here): material ModalBottomSheetState: its value in a snapshot state, moves take effect at once.
package h0

class p3_2(initialValue: q3_2, anchors: Map<q3_2, Float>) {
    /** The draggable state: the current value and the anchors the sheet can rest at. */
    @JvmField
    val b = Anchored(initialValue, anchors)

    /** isVisible */
    fun d(): Boolean = b.value.getValue() != q3_2.Hidden

    /** hide() */
    suspend fun c() = b(this, q3_2.Hidden)

    class Anchored(initialValue: q3_2, private val anchors: Map<q3_2, Float>) {
        @JvmField
        val value = n0.s1_2(initialValue)

        /** anchors */
        fun b(): Map<q3_2, Float> = anchors
    }

    companion object {
        /** animateTo(target): only to an anchor the sheet has */
        @JvmStatic
        suspend fun b(state: p3_2, target: q3_2) {
            check(state.b.b().containsKey(target)) { "The target value must have an associated anchor." }
            state.b.value.setValue(target)
        }
    }
}
