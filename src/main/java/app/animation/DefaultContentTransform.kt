/*
 * Supplies the default content transition as a one-argument function. The enter side is t.q0_2.c
 * joined through b with a 0.92f scale about origin d1.r0_2.b. The exit side is t.q0_2.d built from
 * A0(90, 0, ...).
 */
package app.animation

import kotlin.jvm.internal.Lambda

/**
 * Builds a fresh enter and exit pair on each call. The same A0(220, 90, ...) arguments feed both
 * the fade and the 0.92f scale.
 */
class DefaultContentTransform(arity: Int) : Lambda<t.f0_2>(arity), Function1<t.t_2, t.f0_2> {
    override fun invoke(scope: t.t_2): t.f0_2 {
        val enter = t.q0_2.c(n8.a_2.A0(220, 90, null, 4), 2)
        val scaleSpec: u.u1_2 = n8.a_2.A0(220, 90, null, 4)
        val origin = d1.r0_2.b
        val combinedEnter = enter.b(t.r0_2(t.o1_2(null, null, t.c1_2(0.92f, origin, scaleSpec), 7)))
        val exit = t.q0_2.d(n8.a_2.A0(90, 0, null, 6), 2)
        return t.f0_2(combinedEnter, exit, 0.0f, 12)
    }

    companion object {
        /**
         * One shared instance; invoke reads no fields, so every caller can use the same object.
         */
        @JvmField
        val INSTANCE = DefaultContentTransform(1)
    }
}
