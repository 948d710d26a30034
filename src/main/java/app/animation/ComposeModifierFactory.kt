/*
 * Bundles several layout, modifier and drawing lambdas into one three-argument function chosen by
 * kind. owner holds the one captured value, and each kind casts it to its own type. invoke casts
 * its untyped arguments and either handles the kind inline or delegates: kinds 0 and 2 go to
 * measureLayout, 3 and 4 to createTextModifier, and 9 and any unlisted kind to
 * drawAnimatedContent, each of which branches on kind again. Kind 3 wraps the size holder it
 * remembers in a kind 2 instance, whose measure step reads the size computed there. Wherever g0 is
 * called on the composer, a t(false) follows before the method returns.
 */
package app.animation

import gr.zallatro.anapnoi.R
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ComposeModifierFactory(val kind: Int, val owner: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val target = owner
        when (kind) {
            // Kinds 0 and 2 share this call, and measureLayout reads owner as a different type for
            // each.
            0 -> return measureLayout(p1 as q1.m0_2, p2 as q1.i0, (p3 as k2.a_2).a)
            1 -> {
                val impl = p2 as n0.d0_2
                impl.g0(438406499)
                val spec = target as u.c0_2
                impl.t(false)
                return spec
            }
            2 -> return measureLayout(p1 as q1.m0_2, p2 as q1.i0, (p3 as k2.a_2).a)
            3 -> return createTextModifier(p1 as y0.o_2, p2 as n0.m_2)
            4 -> return createTextModifier(p1 as y0.o_2, p2 as n0.m_2)
            5 -> {
                val changedFlags = (p3 as Number).toInt()
                // Skip test: changedFlags 0x10 masks to 16, so if G() also returns true, only a0()
                // runs. 0x11 and 0x50 mask to 17 and 80, so the call below always runs for them.
                if ((changedFlags and 0x51) == 16) {
                    val impl = p2 as n0.d0_2
                    if (impl.G()) {
                        impl.a0()
                        return Unit
                    }
                }
                // owner must be a String here. The other arguments are fixed nulls, zeros and
                // constants.
                h0.c6_2.b(
                    target as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p2 as n0.m_2, 0, 0, 131070
                )
                return Unit
            }
            6 -> {
                val updater = (p1 as n0.u2_2).a
                val composer = p2 as n0.m_2
                val compositeKeyHash = (composer as n0.d0_2).N
                val materialized = vk.h_2.V(composer, target as y0.o_2)
                val updaterImpl = updater as n0.d0_2
                updaterImpl.g0(509942095)
                e0.n1_2.C(updater, materialized, s1.l_2.c)
                val setKeyHash = s1.l_2.f
                // l.d_2.G runs only when M is true or J() differs from the N read from the
                // composer before g0. Otherwise it is skipped.
                if (updaterImpl.M || updaterImpl.J() != compositeKeyHash) {
                    l.d_2.G(compositeKeyHash, updaterImpl, compositeKeyHash, setKeyHash)
                }
                updaterImpl.t(false)
                return Unit
            }
            // Kind 8 applies the same skip test as kind 5, then invokes owner as a Function2 with
            // the composer and flags 0.
            8 -> {
                val changedFlags = (p3 as Number).toInt()
                when (kind) {
                    8 -> {
                        if ((changedFlags and 0x51) == 16) {
                            val impl = p2 as n0.d0_2
                            if (impl.G()) {
                                impl.a0()
                                return Unit
                            }
                        }
                        (target as Function2<n0.m_2, Int, Any?>).invoke(p2 as n0.m_2, 0)
                    }
                    else -> {
                        if ((changedFlags and 0x51) == 16) {
                            val impl = p2 as n0.d0_2
                            if (impl.G()) {
                                impl.a0()
                                return Unit
                            }
                        }
                        a0.h0_2.w(target)
                        throw NullPointerException()
                    }
                }
                return Unit
            }
            // drawAnimatedContent checks for 9 again, so kind 7 and every other unlisted kind take
            // its chevron branch.
            9 -> {
                drawAnimatedContent(p1 as t.c0_2, p2 as n0.m_2)
                return Unit
            }
            else -> {
                drawAnimatedContent(p1 as t.c0_2, p2 as n0.m_2)
                return Unit
            }
        }
    }

    fun measureLayout(scope: q1.m0_2, measurable: q1.i0, constraints: Long): q1.k0_2 {
        val emptyLines = emptyMap<Any?, Any?>()
        val panel = owner
        when (kind) {
            0 -> {
                val placeable = measurable.b(constraints)
                // Kind 0 keeps the constraints unchanged and hands owner, as a t.f0_2, to the
                // placement block.
                return scope.d0(placeable.a, placeable.t, emptyLines, t.r_2(1, placeable, panel as t.f0_2))
            }
            else -> {
                androidx.compose.foundation.layout.d_2.a(y0.l_2.c, Float.NaN, Float.NaN)
                // f packs two ints: the high 32 bits feed the first clamped value and the low 32
                // bits the second. For example, with f = (100 shl 32) or 40, j = 0 and h = 80, the
                // 100 is clamped to 80, while the 40 is clamped into the range from i to g.
                val minSize = (panel as e0.k2_2).f
                // Raise the minimum width and height to the packed size, clamped to the incoming constraints.
                val placeable = measurable.b(
                    k2.a_2.a(
                        constraints,
                        (minSize shr 32).toInt().coerceIn(k2.a_2.j(constraints), k2.a_2.h(constraints)),
                        0,
                        (minSize and 0xffffffffL).toInt().coerceIn(k2.a_2.i(constraints), k2.a_2.g(constraints)),
                        0,
                        10
                    )
                )
                return scope.d0(placeable.a, placeable.t, emptyLines, t.g1_2(7, placeable))
            }
        }
    }

    /**
     * Kind 3 reads owner as a y1.g0_2 style, and any other kind reads it as a g0.b0_2. Each
     * remembered value is rebuilt when J() returns the sentinel n0.l_2.a or when f() reports a
     * changed input.
     */
    fun createTextModifier(modifier: y0.o_2, composer: n0.m_2): y0.o_2 {
        val empty = n0.l_2.a
        val panel = owner
        when (kind) {
            3 -> {
                val impl = composer as n0.d0_2
                impl.g0(1582736677)
                val density = impl.l(androidx.compose.ui.platform.m1_2.e) as k2.b_2
                val fontFamilyResolver = impl.l(androidx.compose.ui.platform.m1_2.h) as d2.q_2
                val layoutDirection = impl.l(androidx.compose.ui.platform.m1_2.k) as k2.j_2
                val style = panel as y1.g0_2
                impl.g0(511388516)
                // Using or instead of || makes both f() calls run every time, even when the first
                // already reports a change.
                val styleChanged = impl.f(style) or impl.f(layoutDirection)
                var rememberedStyle = impl.J()
                if (styleChanged || rememberedStyle === empty) {
                    // Otherwise the style resolved on an earlier pass is reused.
                    rememberedStyle = wk.b_2.a0(style, layoutDirection)
                    impl.s0(rememberedStyle)
                }
                impl.t(false)
                val resolvedStyle = rememberedStyle as y1.g0_2
                impl.g0(511388516)
                val fontChanged = impl.f(fontFamilyResolver) or impl.f(resolvedStyle)
                var rememberedTypeface = impl.J()
                if (fontChanged || rememberedTypeface === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    // Null fields fall back to fixed values: weight d2.c0_2.S, style value 0 and
                    // synthesis value 1.
                    val fontWeight = spanStyle.c ?: d2.c0_2.S
                    val fontStyle = spanStyle.d
                    val styleValue = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = spanStyle.e
                    val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 1
                    rememberedTypeface = (fontFamilyResolver as d2.s_2).b(fontFamily, fontWeight, styleValue, synthesisValue)
                    impl.s0(rememberedTypeface)
                }
                impl.t(false)
                val typefaceState = rememberedTypeface as n0.q3_2
                impl.g0(-492369756)
                var rememberedSize = impl.J()
                // Only the sentinel triggers creation, so the holder is built once and later
                // changes are written into it in place below.
                if (rememberedSize === empty) {
                    val typeface = typefaceState.value
                    val created = e0.k2_2()
                    rememberedSize = created
                    created.a = layoutDirection
                    created.b = density
                    created.c = fontFamilyResolver
                    created.d = style
                    created.e = typeface
                    // The first f is computed from style, not resolvedStyle, so when the two
                    // differ the check below recomputes f on the same pass.
                    created.f = e0.u1_2.b(style, density, fontFamilyResolver)
                    impl.s0(rememberedSize)
                }
                impl.t(false)
                val sizeHolder = rememberedSize as e0.k2_2
                // typeface is read from the state on every call, so a change in the state value
                // alone also triggers a recomputation.
                val typeface = typefaceState.value
                // Recompute the minimum size only when one of its inputs changed.
                if (layoutDirection !== sizeHolder.a || density != sizeHolder.b || fontFamilyResolver != sizeHolder.c ||
                    resolvedStyle != sizeHolder.d || typeface != sizeHolder.e
                ) {
                    sizeHolder.a = layoutDirection
                    sizeHolder.b = density
                    sizeHolder.c = fontFamilyResolver
                    sizeHolder.d = resolvedStyle
                    sizeHolder.e = typeface
                    sizeHolder.f = e0.u1_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // The kind 2 factory wraps this same holder, so its measure step reads whatever f
                // holds when measurement runs.
                val result = androidx.compose.ui.layout.a_2.j(y0.l_2.c, ComposeModifierFactory(2, sizeHolder))
                impl.t(false)
                return result
            }
            else -> {
                val impl = composer as n0.d0_2
                impl.g0(1980580247)
                val density = impl.l(androidx.compose.ui.platform.m1_2.e) as k2.b_2
                impl.g0(-492369756)
                var rememberedSize = impl.J()
                if (rememberedSize === empty) {
                    rememberedSize = dd.f_2.M0(k2.i_2(0L), n0.t3.a)
                    impl.s0(rememberedSize)
                }
                impl.t(false)
                val magnifierSize = rememberedSize as n0.m1_2
                val manager = panel as g0.b0_2
                val magnifierCenter = v.t0_2(5, manager, magnifierSize)
                impl.g0(511388516)
                val inputsChanged = impl.f(magnifierSize) or impl.f(density)
                var rememberedFactory = impl.J()
                // Recreated only when the size holder or density has changed, or when J() returned
                // the sentinel.
                if (inputsChanged || rememberedFactory === empty) {
                    rememberedFactory = g0.f0_2(density, magnifierSize, 1)
                    impl.s0(rememberedFactory)
                }
                impl.t(false)
                val platformMagnifier = rememberedFactory as Function1<Any?, Any?>
                val magnifier = v.k1_2(2, magnifierCenter, platformMagnifier)
                val result = vk.h_2.z(modifier, androidx.compose.ui.platform.t_2.Y, magnifier)
                impl.t(false)
                return result
            }
        }
    }

    /**
     * Kind 9 hands owner, as a gg.s3_2, to il.l_2.n. Any other kind draws the chevron with a layer
     * block built from owner as an n0.q3_2.
     */
    fun drawAnimatedContent(scope: t.c0_2, composer: n0.m_2) {
        val panel = owner
        when (kind) {
            9 -> il.l_2.n(panel as gg.s3_2, null, composer, 8, 2)
            else -> {
                val base = y0.l_2.c
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.l(base, 1), composer, 6)
                val chevron = kotlin.jvm.internal.k_2.l(R.drawable.stripe_ic_chevron_down, composer)
                val iconModifier = androidx.compose.foundation.layout.d_2.i(base, 8)
                val rotationState = panel as n0.q3_2
                val impl = composer as n0.d0_2
                impl.g0(1157296644)
                val stateChanged = impl.f(rotationState)
                var layerBlock = impl.J()
                if (stateChanged || layerBlock === n0.l_2.a) {
                    // Only a changed state or the sentinel rebuilds the block, so the same state
                    // reuses it.
                    layerBlock = t.j0(rotationState, 10)
                    impl.s0(layerBlock)
                }
                impl.t(false)
                // The remembered block is applied to iconModifier before the chevron is drawn.
                androidx.compose.foundation.a_2.b(
                    chevron, null, androidx.compose.ui.graphics.a_2.l(iconModifier, layerBlock as Function1<Any?, Unit>),
                    null, null, 0.0f, null, impl, 56, 120
                )
            }
        }
    }
}
