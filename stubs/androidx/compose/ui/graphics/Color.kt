// Stand-in (Compose is not rebuilt here): ui-graphics Color (a value class over the packed ARGB long), hsl, toArgb and RectangleShape.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    companion object {
        /** Color.hsl(hue 0..360, saturation 0..1, lightness 0..1, alpha) */
        fun hsl(hue: Float, saturation: Float, lightness: Float, alpha: Float = 1f): Color {
            val argb = androidx.core.graphics.ColorUtils.HSLToColor(floatArrayOf(hue, saturation, lightness))
            return Color(a_2.d(((Math.round(alpha * 255).toLong() shl 24) or (argb.toLong() and 0xffffff))))
        }
    }
}

fun Color.toArgb(): Int = (value ushr 32).toInt()

object RectangleShape
