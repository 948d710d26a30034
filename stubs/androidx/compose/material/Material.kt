// Stand-in (Compose is not rebuilt here): material Text, Button, ButtonDefaults and MaterialTheme.colors on the current composer.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Text(text): a leaf showing the text */
fun Text(text: String) {
    n0.d0_2.current.get().emit(text)
}

/** What a Button shows: its modifier, whether it is enabled, its colours and padding. */
data class ButtonNode(val modifier: Modifier, val enabled: Boolean, val colors: ButtonColors, val contentPadding: PaddingValues)

data class ButtonColors(val backgroundColor: Long, val disabledBackgroundColor: Long)

/** Button(...) { content }: the button's node, then its content in a row */
fun Button(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    elevation: Any?,
    shape: Any?,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    val composer = n0.d0_2.current.get()
    composer.startReplaceableGroup(-2121431)
    /**
     * onClick, elevation and shape go unrecorded here; Compose's Button uses all three.
     */
    composer.nodes.add(ButtonNode(modifier, enabled, colors, contentPadding))
    content.invoke(RowScope, composer, 0)
    composer.endReplaceableGroup()
}

object ButtonDefaults {
    @JvmField
    val ContentPadding = PaddingValues(Dp(16f), Dp(8f))

    fun elevation(default: Dp, pressed: Dp, disabled: Dp, hovered: Dp, focused: Dp): List<Dp> =
        listOf(default, pressed, disabled, hovered, focused)

    fun buttonColors(backgroundColor: Long, disabledBackgroundColor: Long) = ButtonColors(backgroundColor, disabledBackgroundColor)
}

object MaterialTheme {
    /** The colours MaterialTheme provides on the current composer. */
    val colors: h0.r0_2 get() = n0.d0_2.current.get().l(h0.i1_2.colors) as h0.r0_2
}
