/*
 * Maps a measurable to the Int result of one of its four queries, c, G, O or B, each given extent.
 * Variants 0 to 3 and 4 to 7 pick the same four in the same order, and any other variant uses B.
 */
package app.animation

import kotlin.jvm.internal.Lambda

/** Queries one intrinsic measurement of a measurable; [variant] picks which. */
class IndexedSelector(val extent: Int, val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun measure(measurable: q1.q_2): Int {
        when (variant) {
            0 -> return measurable.c(extent)
            1 -> return measurable.G(extent)
            2 -> return measurable.O(extent)
            3 -> return measurable.B(extent)
            4 -> return measurable.c(extent)
            5 -> return measurable.G(extent)
            6 -> return measurable.O(extent)
            else -> return measurable.B(extent)
        }
    }

    /**
     * Every branch casts to q1.q_2 and returns the Int from measure, boxed; any other argument
     * type throws ClassCastException.
     */
    override fun invoke(measurable: Any?): Any? {
        when (variant) {
            0 -> return measure(measurable as q1.q_2)
            1 -> return measure(measurable as q1.q_2)
            2 -> return measure(measurable as q1.q_2)
            3 -> return measure(measurable as q1.q_2)
            4 -> return measure(measurable as q1.q_2)
            5 -> return measure(measurable as q1.q_2)
            6 -> return measure(measurable as q1.q_2)
            else -> return measure(measurable as q1.q_2)
        }
    }
}
