/*
 * Returns n8.a_2.v0(400f, k2.i_2(qg.b_2.A(1, 1)), 1) for any pair of k2.i_2 arguments; other types
 * throw ClassCastException. INSTANCE holds one shared two-argument instance.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import u.f2_2

class SpringSpecProvider(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(initial: Any?, target: Any?): Any? {
        val initialSize = (initial as k2.i_2).a
        val targetSize = (target as k2.i_2).a
        val thresholds = f2_2.a
        val threshold = qg.b_2.A(1, 1)
        return n8.a_2.v0(400.0f, k2.i_2(threshold), 1)
    }

    companion object {
        @JvmField
        val INSTANCE = SpringSpecProvider(2)
    }
}
