// Stand-in (Compose is not rebuilt here): foundation-layout Box, Row, RowScope, PaddingValues and fillMaxWidth; Box and Row compose their content in a group.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface RowScope : y.j1_2 {
    companion object : RowScope
}

data class PaddingValues(val horizontal: Dp, val vertical: Dp)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then("fillMaxWidth", fraction)

/** Box(modifier, contentAlignment) { content } on the current composer */
fun Box(modifier: Modifier, contentAlignment: y0.d_2, content: () -> Unit) {
    val composer = n0.d0_2.current.get()
    /**
     * contentAlignment goes unused here, unlike in Box.
     */
    composer.startReplaceableGroup(733328855)
    composer.nodes.add(modifier)
    content()
    composer.endReplaceableGroup()
}

/** Row(modifier, horizontalArrangement, verticalAlignment) { content } on the current composer */
fun Row(modifier: Modifier, horizontalArrangement: Any?, verticalAlignment: y0.d_2, content: RowScope.() -> Unit) {
    val composer = n0.d0_2.current.get()
    // Arrangement and vertical alignment are ignored here, unlike Row.
    composer.startReplaceableGroup(693286680)
    composer.nodes.add(modifier)
    RowScope.content()
    composer.endReplaceableGroup()
}
