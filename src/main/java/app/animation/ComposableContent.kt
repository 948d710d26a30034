/*
 * Stores the arguments for one of three calls and performs it when invoked with a composer and a
 * flag int. Kind 0 works out the enter and exit values and a modifier for one target state of a
 * transition. It then passes them, with a kind 0 AnimatedContentLambda, to e0.n1_2.b. Kind 1
 * repeats a call to e0.n1_2.a, and kind 2 forwards five values to a u0.b_2. In kind 0 the
 * transform, exit value and node are built only when J returns n0.l_2.a (the exit value also when
 * f reports a change) and are handed to s0.
 */
package app.animation

import n0.h3_2
import u.s1_2

/**
 * Two-argument composable content: kind 0 builds the animated visibility for one target
 * state, kind 1 restarts that call, kind 2 forwards to a composable lambda.
 */
class ComposableContent private constructor(
    val kind: Int,
    val owner: Any,
    val key: Any?,
    val bits: Int,
    val block: Any?,
    val stateHolder: Any?,
    val style: Any?,
    val content: Any?
) : (n0.m_2, Int) -> Unit {

    /**
     * Kind 0 fields: key is targetState, block is transitionSpec, stateHolder is rootScope, style
     * is visibleStates and content is body.
     */
    constructor(
        transition: s1_2,
        targetState: Any?,
        bits: Int,
        transitionSpec: Function1<*, *>,
        rootScope: t.t_2,
        visibleStates: w0.v_2,
        body: Function4<*, *, *, *, *>
    ) : this(0, transition, targetState, bits, transitionSpec, rootScope, visibleStates, body)

    /**
     * Kind 1 stores modifier in key, and enter and exit in stateHolder and style.
     */
    constructor(
        transition: s1_2,
        transitionSpec: Function1<*, *>,
        modifier: y0.o_2,
        enter: t.r0_2,
        exit: t.s0_2,
        body: Function3<*, *, *, *>,
        bits: Int
    ) : this(1, transition, modifier, bits, transitionSpec, enter, exit, body)

    constructor(
        lambda: u0.b_2,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        bits: Int
    ) : this(2, lambda, p1, bits, p2, p3, p4, p5)

    override fun invoke(composer: n0.m_2, index: Int) {
        when (kind) {
            0 -> {
                // Index 2 masks to 2 and checks G; index 3 masks to 3 and never returns early.
                if ((index and 0x0B) == 0x02) {
                    val skipping = composer as n0.d0_2
                    if (skipping.G()) {
                        skipping.a0()
                        return
                    }
                }
                val transitionSpec = block as (Any?) -> Any?
                val rootScope = stateHolder as t.t_2
                val impl = composer as n0.d0_2
                impl.g0(-492369756)
                var rememberedTransform = impl.J()
                val empty = n0.l_2.a
                if (rememberedTransform === empty) {
                    rememberedTransform = transitionSpec(rootScope) as t.f0_2
                    impl.s0(rememberedTransform)
                }
                impl.t(false)
                val transform = rememberedTransform as t.f0_2
                val transition = owner as s1_2
                val isTarget: Boolean = transition.c().c() == key
                impl.g0(1157296644)
                // The target state gets t.s0_2.b. Other states get b from a fresh transitionSpec
                // result rather than from transform.
                val targetChanged = impl.f(isTarget)
                var rememberedExit = impl.J()
                if (targetChanged || rememberedExit === empty) {
                    rememberedExit = if (transition.c().c() == key) {
                        t.s0_2.b
                    } else {
                        (transitionSpec(rootScope) as t.f0_2).b
                    }
                    impl.s0(rememberedExit)
                }
                impl.t(false)
                val exit = rememberedExit as t.s0_2
                impl.g0(-492369756)
                var rememberedNode = impl.J()
                val currentState: h3_2 = transition.c
                if (rememberedNode === empty) {
                    val visible = key == currentState.value
                    val node = t.p_2()
                    rememberedNode = node
                    node.c = visible
                    impl.s0(rememberedNode)
                }
                impl.t(false)
                val node = rememberedNode as t.p_2
                val enter = transform.a
                // The modifier built from transform is extended with node via l, so node goes with
                // it into e0.n1_2.b.
                val layoutModifier = androidx.compose.ui.layout.a_2.j(y0.l_2.c, t.e_2(0, transform))
                // This is reassigned on each pass, so node.c follows currentState.value after
                // creation too.
                node.c = key == currentState.value
                val fullModifier = layoutModifier.l(node)
                val targetKey = key
                // Both t.f_2 and the AnimatedContentLambda below capture this same targetKey.
                val visibleFilter = t.f_2(0, targetKey)
                val visibleStates = style as w0.v_2
                // The call gets bits and 0xe plus 0x30000, so bits 0x36 gives 0x30006.
                val body = content as (Any?, Any?, Any?, Any?) -> Any?
                e0.n1_2.b(
                    transition,
                    visibleFilter,
                    fullModifier,
                    enter,
                    exit,
                    vk.h_2.x(
                        composer,
                        -1894897681,
                        AnimatedContentLambda(rootScope, targetKey, visibleStates, body, bits)
                    ),
                    composer,
                    (bits and 0xe) or 0x30000,
                    0
                )
            }
            // Kind 1 passes bits or 1 into k_2.s, whereas kind 2 sets bit 1 on the result of
            // k_2.s. With bits 4 these give s(5) and s(4) or 1.
            1 -> e0.n1_2.a(
                owner as s1_2,
                block as (Any?) -> Any?,
                key as y0.o_2,
                stateHolder as t.r0_2,
                style as t.s0_2,
                content as (Any?, Any?, Any?) -> Any?,
                composer,
                kotlin.jvm.internal.k_2.s(bits or 1)
            )
            else -> (owner as u0.b_2).a(
                key,
                block,
                stateHolder,
                style,
                content,
                composer,
                kotlin.jvm.internal.k_2.s(bits) or 1
            )
        }
    }
}
