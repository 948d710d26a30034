/*
 * Builds a full-width link button as a Compose content lambda. Kind 0 draws a Material Button with
 * zero elevation in every state, corners from ThemeDefaults, padding from Samples and a test tag.
 * Its label comes from a kind-0 ButtonContentLambda carrying shape and text. Any other kind wraps
 * a new kind-0 instance of this class in LinkTheme, so the theme is in place before the button
 * composes.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.style.ThemeDefaults
import app.misc.LinkThemeKt.LinkTheme
import kotlin.jvm.internal.Lambda

class LinkButtonLambda(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val shape: Int,
    private val text: String?,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun content(composer: Composer, changed: Int) {
        when(kind) {
            0 -> {
                // Masked with 0xb, a value of 2 means the caller reports nothing changed, so the
                // body is skipped when the composer allows it.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val sizedModifier = d_2.a(modifier.fillMaxWidth(), Float.NaN, 48)
                // The same rounded shape clips the modifier chain and is passed as the button
                // shape, so the clip and the button's own outline share the theme's corner radius.
                val buttonModifier = sizedModifier
                    .clip(RoundedCornerShape(ThemeDefaults.instance.shapes.cornerRadius))
                    .testTag("LinkButtonTestTag")
                Button(
                    onClick = onClick,
                    modifier = buttonModifier,
                    enabled = enabled,
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(ThemeDefaults.instance.shapes.cornerRadius),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.g(),
                        disabledBackgroundColor = MaterialTheme.colors.g()
                    ),
                    contentPadding = PaddingValues(horizontal = Samples.horizontalPadding, vertical = Samples.verticalPadding),
                    content = composableLambda(composer, -1019595551, true, ButtonContentLambda(shape, 0, text))
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                LinkTheme(
                    false,
                    composableLambda(composer, 123468017, true, LinkButtonLambda(onClick, modifier, enabled, shape, text, 0)),
                    composer,
                    48,
                    1
                )
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }
}
