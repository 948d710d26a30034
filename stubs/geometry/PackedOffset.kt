// Stand-in (Compose is not rebuilt here): ui-geometry Offset, boxed (packed: x float bits high, y low), and its arithmetic
// on the packed form.
package geometry

class PackedOffset(val packed: Long) {
    companion object INSTANCE {
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        fun y(offset: Long): Float = Float.fromBits(offset.toInt())

        fun scale(offset: Long, factor: Float): Long = pack(x(offset) * factor, y(offset) * factor)
    }
}
