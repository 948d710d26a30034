/*
 * Stores the arguments of one of four composable calls in untyped fields, tagged by kind, so the
 * call can be made again later. invoke forwards to render, which switches on kind, casts each
 * field back to the type that branch needs, and passes the composer, changed with its lowest bit
 * set, and defaultFlags. Two constructors fix kind at 2 and 3, and the other one takes kind from
 * the caller.
 */
package app.animation

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ComposeLambdaFactory : Lambda<Unit>, Function2<n0.m_2, Int, Unit> {
    /**
     * Picks the render branch: 0, 1 and 2 each have their own call, while 3 and every other value
     * take the else branch.
     */
    val kind: Int
    /**
     * Untyped because its type depends on kind: y.j1_2 for 0, y.z_2 for 1, qg.a_2 for 2, String
     * for 3.
     */
    val first: Any?
    val flag: Boolean
    val second: Any?
    val third: Any?
    val fourth: Any?
    val label: String
    val fifth: Any?
    val changed: Int
    val defaultFlags: Int

    /**
     * Types second through fifth for kinds 0 and 1, but first stays untyped, so a value that does
     * not fit the chosen kind fails only at the cast in render, with a ClassCastException.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        second: y0.o_2,
        third: t.r0_2,
        fourth: t.s0_2,
        label: String,
        fifth: Function3<t.c0_2, n0.m_2, Int, Unit>,
        changed: Int,
        defaultFlags: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
        this.fourth = fourth
        this.label = label
        this.fifth = fifth
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Always kind 3, which render handles in its else branch, passing the fields back in this
     * parameter order.
     */
    constructor(
        label: String,
        first: String,
        second: String,
        third: String,
        flag: Boolean,
        fourth: Function0<Unit>,
        fifth: Function0<Unit>,
        changed: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 3
        this.label = label
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
        this.fourth = fourth
        this.fifth = fifth
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Always kind 2. second comes last here, and render passes it after fifth, which follows this
     * parameter order rather than the field order.
     */
    constructor(
        label: String,
        first: qg.a_2,
        flag: Boolean,
        third: Function1<Any?, Unit>,
        fourth: Flow<Any?>,
        fifth: dagger.internal.Factory<*>,
        second: y0.o_2,
        changed: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 2
        this.label = label
        this.first = first
        this.flag = flag
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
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
                // Each branch forces bit 0 of changed on before k_2.s receives it, so 0x30 becomes
                // 0x31. defaultFlags goes through as stored.
                e0.n1_2.d(
                    first as y.j1_2,
                    flag,
                    second as y0.o_2,
                    third as t.r0_2,
                    fourth as t.s0_2,
                    label,
                    fifth as Function3<t.c0_2, n0.m_2, Int, Unit>,
                    composer,
                    kotlin.jvm.internal.k_2.s(changedInt or 1),
                    defaultFlags
                )
            }
            1 -> {
                e0.n1_2.c(
                    first as y.z_2,
                    flag,
                    second as y0.o_2,
                    third as t.r0_2,
                    fourth as t.s0_2,
                    label,
                    fifth as Function3<t.c0_2, n0.m_2, Int, Unit>,
                    composer,
                    kotlin.jvm.internal.k_2.s(changedInt or 1),
                    defaultFlags
                )
            }
            2 -> {
                gg.g1_2.m(
                    label,
                    first as qg.a_2,
                    flag,
                    third as Function1<Any?, Unit>,
                    fourth as Flow<Any?>,
                    fifth as dagger.internal.Factory<*>,
                    second as y0.o_2,
                    composer,
                    kotlin.jvm.internal.k_2.s(changedInt or 1),
                    defaultFlags
                )
            }
            else -> {
                // Reached for kind 3 and for any kind outside 0 to 2 given to the first
                // constructor, in which case first must still be a String.
                dd.f_2.v(
                    label,
                    first as String,
                    second as String,
                    third as String,
                    flag,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    composer,
                    kotlin.jvm.internal.k_2.s(changedInt or 1),
                    defaultFlags
                )
            }
        }
    }
}
