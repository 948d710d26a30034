/*
 * Stores the arguments of one call and repeats that call through one of seven targets chosen by
 * kind. Each constructor places its arguments into first to fourth and modifier. Invoke then casts
 * them back to the types its branch expects, so the constructor and the branch must agree. Every
 * branch receives the captured defaultBits unchanged, a flag int derived from changed and the
 * caller's composer.
 */
package app.animation

import kotlinx.coroutines.flow.Flow
import u.s1_2

/**
 * Restart callback that calls one of several composables again with the arguments
 * it captured, selected by [kind].
 */
class ComposableAction private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val modifier: y0.o_2,
    val changed: Int,
    val defaultBits: Int
) : (n0.m_2, Int) -> Unit {

    /**
     * This overload always stores kind 7, so invoke takes the else branch and casts all four
     * values back to Flow.
     */
    constructor(
        first: Flow<Any?>,
        second: Flow<Any?>,
        third: Flow<Any?>,
        fourth: Flow<Any?>,
        modifier: y0.o_2,
        changed: Int,
        defaultBits: Int
    ) : this(7, first, second, third, fourth, modifier, changed, defaultBits)

    /**
     * Kind is stored as given, so this is the only way to get kinds 0, 1 and 4. The caller must
     * match the casts of that branch; for example, kind 0 needs a u.c0_2 second and a String
     * third.
     */
    constructor(
        first: Any?,
        modifier: y0.o_2,
        second: Any?,
        third: Any?,
        fourth: Function<*>,
        changed: Int,
        defaultBits: Int,
        kind: Int
    ) : this(kind, first, second, third, fourth, modifier, changed, defaultBits)

    /**
     * Fixed kind 5: invoke calls p8.h_2.d with these values in this same parameter order, which is
     * subject, third, modifier, second, handler.
     */
    constructor(
        subject: k4.e0_2,
        third: String,
        modifier: y0.o_2,
        second: String,
        handler: Function1<*, *>,
        changed: Int,
        defaultBits: Int
    ) : this(5, subject, second, third, handler, modifier, changed, defaultBits)

    /**
     * Fixed kind 2: invoke passes modifier after first, second and third, in the order this
     * constructor took them.
     */
    constructor(
        first: u.t0_2,
        second: n0.m1_2,
        third: v.t2_2,
        modifier: y0.o_2,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaultBits: Int
    ) : this(2, first, second, third, content, modifier, changed, defaultBits)

    /**
     * Fixed kind 3: content goes into fourth, and invoke passes it first again, matching this
     * parameter order.
     */
    constructor(
        content: Function3<*, *, *, *>,
        modifier: y0.o_2,
        first: Function1<*, *>,
        second: Function1<*, *>,
        third: Function1<*, *>,
        changed: Int,
        defaultBits: Int
    ) : this(3, first, second, third, content, modifier, changed, defaultBits)

    /**
     * With changed 0x30, k_2.s receives 0x31.
     */
    override fun invoke(composer: n0.m_2, index: Int) {
        // The incoming flags are ignored; the captured ones are forwarded with the force bit set.
        val nextChanged = kotlin.jvm.internal.k_2.s(changed or 0x01)
        // Any kind outside 0 to 5 ends in the else branch, which needs four Flow values.
        when (kind) {
            // Kinds 0 and 1 differ in first and third. Kind 0 passes first uncast and needs a
            // String third, while kind 1 needs an s1_2 first and a function third.
            0 -> dd.f_2.c(
                first,
                modifier,
                second as u.c0_2,
                third as String,
                fourth as (Any?, n0.m_2, Int) -> Unit,
                composer,
                nextChanged,
                defaultBits
            )
            1 -> dd.f_2.d(
                first as s1_2,
                modifier,
                second as u.c0_2,
                third as (Any?) -> Any?,
                fourth as (Any?, n0.m_2, Int) -> Unit,
                composer,
                nextChanged,
                defaultBits
            )
            2 -> h0.t2_2.a(
                first as u.t0_2,
                second as n0.m1_2,
                third as v.t2_2,
                modifier,
                fourth as (Any?, n0.m_2, Int) -> Unit,
                composer,
                nextChanged,
                defaultBits
            )
            3 -> g2.j_2.b(
                fourth as (Any?, n0.m_2, Int) -> Unit,
                modifier,
                first as (Any?) -> Any?,
                second as (Any?) -> Any?,
                third as (Any?) -> Any?,
                composer,
                nextChanged,
                defaultBits
            )
            // Kind 4 casts all four captured values to one-argument functions.
            4 -> l2.l_2.b(
                first as (Any?) -> Any?,
                modifier,
                second as (Any?) -> Any?,
                third as (Any?) -> Any?,
                fourth as (Any?) -> Any?,
                composer,
                nextChanged,
                defaultBits
            )
            5 -> p8.h_2.d(
                first as k4.e0_2,
                third as String,
                modifier,
                second as String,
                fourth as (Any?) -> Any?,
                composer,
                nextChanged,
                defaultBits
            )
            else -> jg.w_2.y(
                first as Flow<Any?>,
                second as Flow<Any?>,
                third as Flow<Any?>,
                fourth as Flow<Any?>,
                modifier,
                composer,
                nextChanged,
                defaultBits
            )
        }
    }
}
