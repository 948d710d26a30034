/*
 * Holds the captured arguments of one of three composable calls and makes the call again. invoke
 * forwards to render, which switches on kind, casts the untyped fields back to what the chosen
 * call takes, and passes the composer, changed with bit 0 set, and defaultFlags. The first
 * constructor fixes kind at 1. The second takes kind from the caller, and any value other than 0
 * or 1 takes the else branch.
 */
package app.animation

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ComposeLambdaWrapper : Lambda<Unit>, Function2<n0.m_2, Int, Unit> {
    val kind: Int
    val flag: Boolean
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val changed: Int
    val defaultFlags: Int

    /**
     * Stores modifier in first and state in second, so the field order differs from the parameter
     * order. The kind 1 call in render passes second, third, first to restore it.
     */
    constructor(
        state: x1.a_2,
        action: Function0<Unit>,
        modifier: y0.o_2,
        enabled: Boolean,
        source: x.m_2,
        colors: h0.g1_2,
        changed: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 1
        second = state
        third = action
        first = modifier
        flag = enabled
        fourth = source
        fifth = colors
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * fourth is typed String, which fits both kind 0 and the else branch. The other fields are
     * checked only by the casts in render.
     */
    constructor(
        flag: Boolean,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: String,
        fifth: Any?,
        changed: Int,
        defaultFlags: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    override fun invoke(p1: n0.m_2, p2: Int) { render(p1, p2) }

    // Calls the composable selected by kind again with the captured arguments.
    fun render(composer: n0.m_2, flags: Int) {
        val caller = kind
        val changedInt = changed
        when (caller) {
            0 -> {
                e0.n1_2.e(
                    flag,
                    first as y0.o_2,
                    second as t.r0_2,
                    third as t.s0_2,
                    fourth as String,
                    fifth as Function3<t.c0_2, n0.m_2, Int, Unit>,
                    composer,
                    kotlin.jvm.internal.k_2.s(changedInt or 1),
                    defaultFlags
                )
            }
            1 -> {
                h0.q0_2.c(
                    second as x1.a_2,
                    third as Function0<Unit>,
                    first as y0.o_2,
                    flag,
                    fourth as x.m_2,
                    fifth as h0.g1_2,
                    composer,
                    kotlin.jvm.internal.k_2.s(changedInt or 1),
                    defaultFlags
                )
            }
            else -> {
                // The else branch also reads fifth as a String, so a kind other than 0 or 1 needs
                // both text fields.
                gg.s0_2.e(
                    flag,
                    first as xg.s0_2,
                    second as n0.m1_2,
                    third as Function0<Unit>,
                    fourth as String,
                    fifth as String,
                    composer,
                    kotlin.jvm.internal.k_2.s(changedInt or 1),
                    defaultFlags
                )
            }
        }
    }
}
