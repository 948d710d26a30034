/*
 * Runs one of several bodies chosen by switchId, and every body calls action. Case 0 returns the
 * index whose key equals p1. Case 1 returns a new Offset with the same packed value. Other ids
 * return Unit.
 */
package app.compose.content

import geometry.Offset
import kotlin.jvm.internal.Lambda
import lazylayout.ItemKeyProvider

/** One-argument lambdas around [action]; [switchId] selects the body. */
@Suppress("UNUSED_VARIABLE")
class ActionLambda(
    val action: () -> Any?,
    val switchId: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (switchId) {
        0 -> {
            // Index of the item whose key equals p1, or -1 when there is none
            val provider = action.invoke() as ItemKeyProvider
            var i = 0
            val size = provider.getItemCount()
            while (i < size) {
                // The scan returns the first match, so duplicate keys give the lowest index. Zero
                // items give -1.
                if (provider.getKey(i) == p1) return i
                i++
            }
            return -1
        }
        1 -> {
            val packedValue = (action.invoke() as Offset).packedValue
            return Offset(packedValue)
        }
        2 -> {
            (p1 as Offset).packedValue
            action.invoke()
        }
        3 -> {
            (p1 as Offset).packedValue
            action.invoke()
        }
        else -> {
            (p1 as Number).toInt()
            action.invoke()
        }
    }
        return Unit
    }
}
