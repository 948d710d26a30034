/*
 * Renders one of two pieces of UI chosen by index, both driven by ActionLambda callbacks on the
 * same screen state. Index 0 hands the blank-checking select callback to qg.b_2.u. Any other index
 * draws a row on a themed background whose content gets the select-as-is callback.
 */
package app.address

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

import gg.g1_2

import wh.appColors

import y.o0_2
import y.z0_2

class ComposableContent(
    val owner: AddressScreenState,
    val index: Int,
) {

    @Composable
    fun renderContent() {
        when (index) {
            0 -> {
                // The lambda with index 0 selects null when the query is blank.
                qg.b_2.u(false, ActionLambda(owner, 0))
            }

            else -> {
                // Dark theme uses the bar colour directly; light theme derives a colour from the
                // neutral base.
                val surfaceColor = if (isSystemInDarkTheme()) {
                    appColors().barColor
                } else {
                    // Light theme: rebuild the base colour in HSL with an adjusted lightness
                    val base = appColors().neutral.base()
                    val adjustLightness = z0_2(7, 0.07f)
                    val hsl = FloatArray(3)
                    val argb = base.toArgb()
                    // RGBToHSL fills hsl with hue in degrees 0 to 360, then saturation and
                    // lightness in 0 to 1, which Color.hsl below expects in the same ranges.
                    ColorUtils.RGBToHSL(Color.red(argb), Color.green(argb), Color.blue(argb), hsl)
                    val hue = hsl[0]
                    val saturation = hsl[1]
                    // Only the lightness passes through z0_2; its result comes back boxed, so it
                    // is read as a Number.
                    val lightness = (adjustLightness.invoke(hsl[2]) as Number).toFloat()
                    androidx.compose.ui.graphics.Color.hsl(hue, saturation, lightness)
                }
                val filled = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.d(
                        Modifier.background(surfaceColor, RectangleShape),
                        1.0f
                    )
                )
                Row(
                    modifier = androidx.compose.foundation.layout.a_2.q(
                        filled.composed(factory = o0_2(9)),
                        0.0f,
                        8.0f,
                        1
                    ),
                    horizontalArrangement = y.k_2.e,
                    verticalAlignment = y0.a_2.O
                ) {
                    // The row's content receives the index 1 lambda, so it selects the query even
                    // when blank.
                    g1_2.i(ActionLambda(owner, 1))
                }
            }
        }
    }
}
