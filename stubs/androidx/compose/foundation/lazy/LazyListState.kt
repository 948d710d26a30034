// Stand-in (Compose is not rebuilt here): foundation LazyListState: the first visible item and the pixels scrolled; moves land at once.
package androidx.compose.foundation.lazy

class LazyListState(var firstVisibleItemIndex: Int = 0, var scrolledPixels: Float = 0f) {
    suspend fun scrollToItem(index: Int) {
        firstVisibleItemIndex = index
    }

    /** animateScrollBy(pixels): the pixels consumed */
    suspend fun animateScrollBy(pixels: Float): Float {
        // Consumes every pixel; Compose stops at the list's ends.
        scrolledPixels += pixels
        return pixels
    }
}
