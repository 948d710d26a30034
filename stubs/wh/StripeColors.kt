// Stand-in: Stripe UI core's colours as the address screens read them (component bar colour, neutral surface) from its composition local.
@file:JvmName("StripeColorsKt")

package wh

import androidx.compose.ui.graphics.Color

class StripeColors(val barColor: Color, val neutral: Neutral) {
    class Neutral(private val surface: Color) {
        fun base(): Color = surface
    }
}

@JvmField
val LocalStripeColors = n0.r3_2 { StripeColors(Color(0xFFFFFFFFL shl 32), StripeColors.Neutral(Color(0xFFFFFFFFL shl 32))) }

/** MaterialTheme.stripeColors on the current composer */
fun appColors(): StripeColors = n0.d0_2.current.get().l(LocalStripeColors) as StripeColors
