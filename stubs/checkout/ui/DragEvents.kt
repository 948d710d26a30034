// Stand-in: foundation's DragEvent.DragDelta(delta) is LongValue among the fragments; DragEvent(delta) builds one.
package checkout.ui

fun DragEvent(delta: Long): LongValue = LongValue(delta)
