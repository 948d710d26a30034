/*
 * Serves as a one-argument callback in two modes chosen by the constructor. Kind 0 turns pointer
 * changes into drag deltas offered to an event sink, and kind 2 handles a tap on annotated text by
 * calling the link callback and opening a range's string as a URI. The private constructor's
 * fields take different meanings per mode, so target and dataSink are cast per kind.
 */
package checkout.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import channels.EventChannel
import channels.EventSink
import geometry.PackedOffset
import input.PointerChange
import listutils.itemOrNull
import tasks.isChangeConsumed
import tasks.positionDelta
import text.AnnotatedRange
import tracking.MotionTracker

class LinkClickHandler private constructor(
    val kind: Int,
    val target: Any?,
    val dataSink: Any?,
    val isEnabled: Boolean
) : (Any?) -> Any? {

    /**
     * Kind 0: target must be a MotionTracker and dataSink an EventSink by the time invoke runs.
     */
    constructor(target: Any?, dataSink: EventChannel, isEnabled: Boolean) : this(0, target, dataSink, isEnabled)

    /**
     * Kind 2 lands in the else branch of invoke, where dataSink holds the Context used to start
     * the activity.
     */
    constructor(isEnabled: Boolean, onLinkClick: () -> Any?, context: Context) : this(2, onLinkClick, context, isEnabled)

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val change: PointerChange = (p1 as PointerChange)
                val tracker: MotionTracker = this.target as MotionTracker
                kotlin.jvm.internal.k_2.e(tracker, change)
                // Only an unconsumed change produces an event, and it is consumed here before the
                // delta is sent.
                if (!isChangeConsumed(change)) {
                    val delta: Long =
                        positionDelta(
                            change,
                            false
                        )
                    change.consume()
                    val offset: Long =
                        (if (this.isEnabled) {
                            PackedOffset.scale(
                                delta,
                                -1.0f
                            )
                        } else {
                            delta
                        })
                    val event = DragDelta(offset)
                    (this.dataSink as EventSink).offer(event)
                }
            }
            else -> {
                val annotatedStringRanges: List<*> =
                    (p1 as List<*>)
                if (this.isEnabled) {
                    val onLinkClick: () -> Any? = this.target as () -> Any?
                    onLinkClick.invoke()
                    // When itemOrNull yields null no activity starts, though onLinkClick has
                    // already run; a disabled handler does neither.
                    val range: AnnotatedRange<*>? =
                        itemOrNull(annotatedStringRanges) as AnnotatedRange<*>?
                    if (range != null) {
                        val context: Context =
                            this.dataSink as Context
                        context.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(range.item as String)
                            )
                        )
                    }
                }
            }
        }
        return Unit
    }
}
