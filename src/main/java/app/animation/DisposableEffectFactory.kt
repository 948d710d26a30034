package app.animation

import u.s1_2
import u.t1_2

/** Kind 0 tests whether a value differs from the current state; the others create disposables. */
class DisposableEffectFactory(
    val state: s1_2,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // Kind 0 uses equals, so it returns true only when p1 differs from state.c.value.
            0 -> !(p1 == state.c.value)
            // Kind 1 builds t1_2 with 0, and every other kind builds it with 1.
            1 -> t1_2(state, 0)
            else -> t1_2(state, 1)
        }
    }
}
