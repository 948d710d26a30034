// Stand-in (Compose is not rebuilt here): ui-unit IntOffset(x, y) packing.
package offsets

object IntOffsets {
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
