/*
 * Holds two unrelated three-argument callbacks in one class, with kind fixed by the secondary
 * constructor used. Kind 0 takes a scope, a composer and a flag int, and may return early.
 * Otherwise it records the scope's value in the root scope's map under the target state and calls
 * the body with a t.o_2. Kind 1 assembles a factory, a layout state and a measure lambda and hands
 * them to androidx.compose.ui.layout.a_2.b. In both branches these objects are built only when J
 * returns the n0.l_2.a object, and each g0 is closed by t(false).
 */
package app.animation

import n0.q3_2
import app.tasks.r1_2

/**
 * Three-argument composable content: kind 0 shows the content for one target state,
 * kind 1 hosts a subcomposed layout.
 */
class AnimatedContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val modifier: Any?,
    val content: Any?,
    val state: Any?,
    val flags: Int
) : (Any?, Any?, Any?) -> Unit {

    constructor(
        first: a0.e0_2?,
        modifier: y0.o_2,
        content: Function2<*, *, *>,
        flags: Int,
        state: n0.m1_2
    ) : this(1, first, modifier, content, state, flags)

    /**
     * Kind 0 reuses the fields: first is rootScope, modifier is targetState, content is
     * visibleStates and state is body.
     */
    constructor(
        rootScope: t.t_2,
        targetState: Any?,
        visibleStates: w0.v_2,
        body: Function4<*, *, *, *, *>,
        flags: Int
    ) : this(0, rootScope, targetState, visibleStates, body, flags)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val empty = n0.l_2.a
        when (kind) {
            0 -> {
                val scope = p1 as t.c0_2
                val composer = p2 as n0.m_2
                val bits = (p3 as Number).toInt()
                // With bits 16, none of 0xe is set, so a false f(scope) gives 18 and a true one
                // gives 20.
                val dirty = if ((bits and 0xe) == 0) {
                    bits or (if (!(composer as n0.d0_2).f(scope)) 2 else 4)
                } else {
                    bits
                }
                // Only dirty 18 can return early; dirty 20 masks to 16, so the body always runs.
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as n0.d0_2
                    if (skipping.G()) {
                        skipping.a0()
                        return
                    }
                }
                val rootScope = first as t.t_2
                n0.e0_2.b(scope, c.g_2(1, content as w0.v_2, modifier, rootScope), composer)
                // The map is keyed by target state, so a later put for the same state replaces its
                // entry.
                rootScope.d.put(modifier, (scope as t.d0_2).a)
                val impl = composer as n0.d0_2
                impl.g0(-492369756)
                var contentScope = impl.J()
                if (contentScope === empty) {
                    contentScope = t.o_2()
                    impl.s0(contentScope)
                }
                // The body then gets (flags shr 9) and 0x380: flags 0x70000 gives 0x380, and
                // 0x10000 gives 0x80.
                impl.t(false)
                (state as (Any?, Any?, Any?, Any?) -> Any?).invoke(
                    contentScope as t.o_2,
                    modifier,
                    composer,
                    (flags shr 9) and 0x380
                )
            }
            else -> {
                val holder = p1 as v0.d_2
                val composer = p2 as n0.m_2
                val target = state as q3_2
                val impl = composer as n0.d0_2
                impl.g0(-492369756)
                var rememberedFactory = impl.J()
                if (rememberedFactory === empty) {
                    rememberedFactory = a0.t_2(holder, r1_2(target, 4))
                    impl.s0(rememberedFactory)
                }
                impl.t(false)
                val factory = rememberedFactory as a0.t_2
                impl.g0(-492369756)
                var rememberedLayoutState = impl.J()
                if (rememberedLayoutState === empty) {
                    rememberedLayoutState = q1.e1_2(a0.v_2(factory))
                    impl.s0(rememberedLayoutState)
                }
                impl.t(false)
                val layoutState = rememberedLayoutState as q1.e1_2
                val optionalState = first as a0.e0_2?
                impl.g0(-1523808190)
                // The g0/t(false) pair runs even when the state is null; flags 0x380 gives 0xe or
                // 0x240, which is 0x24e.
                if (optionalState != null) {
                    dd.f_2.o(optionalState, factory, layoutState, composer, ((flags shr 6) and 0xe) or 0x240)
                }
                impl.t(false)
                val layoutModifier = modifier as y0.o_2
                val measureBlock = content as (Any?, Any?) -> Any?
                impl.g0(511388516)
                // This uses or, not ||, so f runs for both values on each pass; a change to either
                // one rebuilds the w.c0_2.
                val changed = impl.f(factory) or impl.f(measureBlock)
                var measureLambda = impl.J()
                if (changed || measureLambda === empty) {
                    measureLambda = w.c0_2(3, factory, measureBlock)
                    impl.s0(measureLambda)
                }
                impl.t(false)
                // This keeps bits 4 to 6 of flags and adds 8, so flags 0x30 gives 0x38.
                androidx.compose.ui.layout.a_2.b(
                    layoutState,
                    layoutModifier,
                    measureLambda as (Any?, Any?) -> Any?,
                    composer,
                    8 or (flags and 0x70),
                    0
                )
            }
        }
    }
}
