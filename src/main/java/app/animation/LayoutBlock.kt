/*
 * Places the captured placeable through one of several v0_2 calls chosen by kind, with zero
 * offsets in every kind except 4. Kind 4 instead adds a packed offset and placeable.K and calls Y.
 * It reflects x when v0_2.b is not Ltr and v0_2.a(scope) is nonzero.
 */
package app.animation

import q1.v0_2
import q1.w0_2
import k2.g_2
import k2.j_2
import n8.a_2

/** Placement blocks that place the captured placeable at the origin of the layout. */
class LayoutBlock(
    val kind: Int,
    val placeable: w0_2
) : (v0_2) -> Unit {
    override fun invoke(scope: v0_2) {
        when (kind) {
            // Kinds not listed elsewhere, such as 12, fall to the else branch, which makes this
            // same call.
            0, 1, 2, 3, 5, 6, 7, 10 -> v0_2.d(scope, placeable, 0, 0)
            4 -> {
                val offset = g_2.b
                when {
                    v0_2.b == j_2.Ltr ||
                        v0_2.a(scope) == 0 -> {
                        // Both longs pack x in the high 32 bits and y in the low 32, and the parts
                        // are added separately: offset (3, 4) with delta (1, 2) gives (4, 6).
                        val delta = placeable.K
                        placeable.Y(
                            a_2.g(
                                (offset shr 32).toInt() + (delta shr 32).toInt(),
                                (offset and 0xFFFFFFFFL).toInt() + (delta and 0xFFFFFFFFL).toInt()
                            ),
                            0.0f,
                            null
                        )
                    }
                    else -> {
                        // Right-to-left: mirror the x position within the parent width.
                        val mirrored = a_2.g(
                            v0_2.a(scope) - placeable.a - (offset shr 32).toInt(),
                            (offset and 0xFFFFFFFFL).toInt()
                        )
                        // With v0_2.a(scope) 100, placeable.a 30 and offset x 10, x becomes 60
                        // before delta is added.
                        val delta = placeable.K
                        placeable.Y(
                            a_2.g(
                                (mirrored shr 32).toInt() + (delta shr 32).toInt(),
                                (mirrored and 0xFFFFFFFFL).toInt() + (delta and 0xFFFFFFFFL).toInt()
                            ),
                            0.0f,
                            null
                        )
                    }
                }
            }
            8, 9 -> v0_2.b(placeable, 0, 0, 0.0f)
            11 -> v0_2.e(scope, placeable, 0, 0)
            else -> v0_2.d(scope, placeable, 0, 0)
        }
    }
}
