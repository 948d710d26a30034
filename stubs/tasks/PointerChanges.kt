// Stand-in (Compose is not rebuilt here): ui pointer-change helpers: isConsumed and positionChange.
package tasks

import geometry.PackedOffset
import input.PointerChange

fun isChangeConsumed(change: PointerChange): Boolean = change.consumed

/** The move since the previous position; nothing when consumed, unless ignoreConsumed. */
fun positionDelta(change: PointerChange, ignoreConsumed: Boolean): Long =
    if (change.consumed && !ignoreConsumed) {
        0L
    } else {
        PackedOffset.pack(
            PackedOffset.x(change.position) - PackedOffset.x(change.previousPosition),
            PackedOffset.y(change.position) - PackedOffset.y(change.previousPosition),
        )
    }
