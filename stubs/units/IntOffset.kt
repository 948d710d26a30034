// Stand-in (Compose is not rebuilt here): ui-unit IntOffset, boxed: x high, y low in packedValue; ZERO is the packed zero.
package units

data class IntOffset(val packedValue: Long) {
    companion object {
        /**
         * A bare Long here; Compose's ZERO is an IntOffset.
         */
        const val ZERO = 0L
    }
}
