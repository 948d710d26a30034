// Stand-in (Compose is not rebuilt here): ui-graphics Color, boxed (its packed value).
package graphics

class Color(val packedValue: Long) {
    companion object {
        fun fromPacked(packedValue: Long): Color = Color(packedValue)
    }
}
