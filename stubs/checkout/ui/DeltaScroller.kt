// Stand-in (Compose is not rebuilt here): foundation's ScrollScope as animateScrollBy steps it: dispatch = scrollBy (the pixels consumed).
package checkout.ui

fun interface DeltaScroller {
    fun dispatch(pixels: Float): Float
}
