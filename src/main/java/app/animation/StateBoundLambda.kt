/*
 * Turns one captured state into one of several one-argument callbacks chosen by kind, each reading
 * value.value with a cast that must fit that kind. Kinds 0, 1 and unknown kinds write it as a
 * float into a graphics layer. Kinds 2 and 9 write semantics, 3 and 4 call it as a function, and 6
 * to 8 judge a proposed value.
 */
package app.animation

import n0.q3_2
import app.tasks.r1_2
import app.tasks.u1_2

/** One-argument lambdas that act on the value of a captured state. */
class StateBoundLambda(
    val value: q3_2,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            2 -> {
                applySemantics(p1 as w1.w_2)
                Unit
            }
            9 -> {
                applySemantics(p1 as w1.w_2)
                Unit
            }
            0, 1 -> {
                applyGraphicsLayer(p1 as d1.j0)
                Unit
            }
            5 -> c.c_2(7, value)
            // Kind 3 feeds p1 to the stored function as a Float, so an Int 2 becomes 2.0f, and
            // casts the result to Float.
            3 -> {
                val state = value.value as (Any?) -> Any?
                state((p1 as Number).toFloat()) as Float
            }
            6, 7, 8 -> evaluateProposedValue(p1 as h0.q3_2)
            4 -> {
                // The offset is unpacked from one c1.c_2 and rewrapped in a new one before the
                // call.
                val offset = (p1 as c1.c_2).a
                val state = value.value as (Any?) -> Any?
                state(c1.c_2(offset))
                Unit
            }
            else -> {
                applyGraphicsLayer(p1 as d1.j0)
                Unit
            }
        }
    }

    fun evaluateProposedValue(proposed: h0.q3_2): Boolean {
        return when (kind) {
            // Kinds 6 and 7 return the negated boolean, so a true value gives false; from invoke,
            // only kind 8 reaches the else branch.
            6, 7 -> !(value.value as Boolean)
            // Hiding is refused while polling is still active.
            else -> !(proposed == h0.q3_2.Hidden &&
                (value.value as com.stripe.android.paymentsheet.paymentdatacollection.polling.r_2).c ==
                com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.Active)
        }
    }

    fun applyGraphicsLayer(graphics: d1.j0) {
        graphics.H = (value.value as Number).toFloat()
    }

    fun applySemantics(semantics: w1.w_2) {
        if (kind == 2) {
            val key = u1_2.a
            val action = r1_2(value, 0)
            (semantics as w1.j_2).k(key, action)
        } else {
            w1.t_2.c(semantics, value.value as String)
            val text = y1.f_2("", null, 6)
            w1.r_2.v.a(semantics, w1.t_2.a[12], text)
        }
    }
}
