/*
 * Backs three callbacks, and the constructor used fixes which one. Variant 0 places each non-null
 * placeable at the offset the policy's alignment computes from the placeable's size and the
 * start/end space, always left-to-right. Variant 2 places top at y start and bottom at y end, both
 * at x 0. Variant 1, handled in invoke, records a key for every index in the overlap of start..end
 * and an interval, in both a HashMap and keyIndexMap.
 */
package app.animation

import kotlin.jvm.internal.Lambda

class LayoutPlacer : Lambda<Any?>, Function1<Any?, Any?> {
    /** Selects between aligned placement (0), key-to-index mapping (1) and stacked placement (2). */
    val variant: Int
    /**
     * For variant 0, start and end are the two ints given to qg.b_2.A as the space. For variant 1
     * they are inclusive index bounds. For variant 2 they are the y positions of top and bottom.
     */
    val start: Int
    val end: Int
    val firstTarget: Any?
    val secondTarget: Any?

    constructor(start: Int, end: Int, keyToIndex: HashMap<Any?, Any?>, keyIndexMap: a0.r0_2) : super(1) {
        variant = 1
        this.start = start
        this.end = end
        firstTarget = keyToIndex
        secondTarget = keyIndexMap
    }

    fun place(scope: q1.v0_2) {
        when (variant) {
            0 -> {
                val placeables = firstTarget as Array<q1.w0_2?>
                val measurePolicy = secondTarget as AnimatedContentMeasurePolicy
                val length = placeables.size
                var index = 0
                // Null entries are skipped, and alignment is read from the policy afresh for each
                // placeable.
                while (index < length) {
                    val placeable = placeables[index]
                    if (placeable != null) {
                        val alignment: y0.d_2 = measurePolicy.alignmentHolder.b
                        val placeableSize = qg.b_2.A(placeable.a, placeable.t)
                        val space = qg.b_2.A(start, end)
                        val direction = k2.j_2.Ltr
                        val offset = (alignment as y0.g_2).a(placeableSize, space, direction)
                        val offsetConstant = k2.g_2.c
                        // The offset packs x in the high and y in the low 32 bits.
                        q1.v0_2.b(placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), 0.0f)
                    }
                    index++
                }
                return
            }
            else -> {
                // Either of top and bottom may be null and is then not placed.
                val top = firstTarget as q1.w0_2?
                if (top != null) {
                    q1.v0_2.b(top, 0, start, 0.0f)
                }
                val bottom = secondTarget as q1.w0_2?
                if (bottom != null) {
                    q1.v0_2.b(bottom, 0, end, 0.0f)
                }
                return
            }
        }
    }

    override fun invoke(argument: Any?): Any? {
        val unit = jj.y_2.a
        when (variant) {
            0 -> {
                place(argument as q1.v0_2)
                return unit
            }
            1 -> {
                val interval = argument as a0.e_2
                val keyFactory: Function1<Any?, Any?>? = (interval.c as z.h_2).a
                val intervalStart = interval.a
                // The loop covers the overlap of start..end with the interval. For example, start
                // 5, end 20 and an interval with a 10 and b 4 give index 10, last 13 and limit 13,
                // so indices 10 to 13 get keys and the factory sees 0 to 3. An empty overlap
                // records nothing.
                var index = Math.max(start, intervalStart)
                val last = interval.b + intervalStart - 1
                val limit = Math.min(end, last)
                if (index <= limit) {
                    while (true) {
                        var key: Any? = keyFactory?.invoke(index - intervalStart)
                        // With no factory, or a factory that returns null, the index is wrapped in
                        // a0.c_2 as the key.
                        if (key == null) {
                            key = a0.c_2(index)
                        }
                        (firstTarget as HashMap<Any?, Any?>).put(key, index)
                        val keyIndexMap = secondTarget as a0.r0_2
                        // index minus keyIndexMap.d must lie within c, or the write throws.
                        keyIndexMap.c[index - keyIndexMap.d] = key
                        if (index == limit) {
                            return unit
                        }
                        index++
                    }
                }
                return unit
            }
            else -> {
                place(argument as q1.v0_2)
                return unit
            }
        }
    }

    constructor(top: q1.w0_2?, start: Int, bottom: q1.w0_2?, end: Int) : super(1) {
        variant = 2
        firstTarget = top
        this.start = start
        secondTarget = bottom
        this.end = end
    }

    constructor(placeables: Array<q1.w0_2?>, measurePolicy: AnimatedContentMeasurePolicy, start: Int, end: Int) : super(1) {
        variant = 0
        firstTarget = placeables
        secondTarget = measurePolicy
        this.start = start
        this.end = end
    }
}
