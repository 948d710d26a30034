/*
 * A function object that takes a composer and a changed mask, and either skips or emits a box
 * whose child is an i1_2.m call. The captured modifier shapes only the box. The inner call builds
 * its own modifier chain from y0.l_2.c. Its content slot is a PrimaryButtonContent, wrapped
 * through vk.h_2.x, which receives the title, colours, style, three booleans and the raw flags.
 * Changing how flags is packed for i1_2.m therefore does not change what the content sees.
 */
package modalsheet

import e0.n1_2

import h0.i0
import h0.i1_2

import n0.d0_2
import n0.u2_2

import y1.g0_2

/**
 * isEnabled goes both to i1_2.m and to the content, while enabled and pressed reach only
 * PrimaryButtonContent. For example, flags 0x90 becomes the packed argument 0x300000B2, since bit
 * 7 gives 0x2 and bit 4 gives 0x80.
 */
internal class PrimaryButtonBody(
    private val modifier: y0.o_2,
    private val onClick: () -> Unit,
    private val isEnabled: Boolean,
    private val shape: d0.i_2,
    private val border: v.w_2,
    private val backgroundColor: Long,
    private val flags: Int,
    private val title: String,
    private val contentColor: Long,
    private val textStyle: g0_2,
    private val enabled: Boolean,
    private val pressed: Boolean,
) : (n0.m_2, Int) -> Unit {
    override fun invoke(composer: n0.m_2, changed: Int) {
        // Skips only when the masked value is 2 and G() allows it.
        if ((changed and 0xb) == 2 && (composer as d0_2).G()) {
            composer.a0()
        } else {
            // The captured modifier passes through d_2.d with 1.0f here and is used nowhere else
            // in this method.
            val boxModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val alignment = y0.a_2.J
            val impl = composer as d0_2

            // Box layout node holding the button
            impl.g0(733328855)
            val measurePolicy = y.t_2.c(alignment, false, impl)
            impl.g0(-1323940314)
            val keyHash = impl.N
            val locals = impl.o()
            val factory = s1.l_2.b
            val materialized = androidx.compose.ui.layout.a_2.l(boxModifier)
            if (impl.a !is n0.e_2) {
                kotlin.jvm.internal.k_2.k()
            }
            impl.j0()
            // When M is set, a new node comes from factory; otherwise u0 reuses the current one.
            if (impl.M) {
                impl.n(factory)
            } else {
                impl.u0()
            }
            n1_2.C(impl, measurePolicy, s1.l_2.e)
            n1_2.C(impl, locals, s1.l_2.d)
            val setKeyHash = s1.l_2.f
            // keyHash is written only for a new node or when J() differs from it.
            if (impl.M || impl.J() != keyHash) {
                l.d_2.G(keyHash, impl, keyHash, setKeyHash)
            }
            // This call receives materialized, the box modifier after a_2.l, together with a u2_2
            // wrapper around the same composer.
            u.k_2.n(0, materialized, u2_2(impl), impl, 2058660585)

            // In the packed int, flags bits 7–9 move down to 1–3 and bits 4–6 move up to 7–9, plus
            // the fixed 0x30000030. For example, flags 0x80 contributes 0x2.
            i1_2.m(
                onClick,
                androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(y0.l_2.c, 1.0f),
                    44
                ),
                isEnabled,
                shape,
                border,
                i0.a(backgroundColor, 0L, backgroundColor, impl, 0, 10),
                vk.h_2.x(
                    impl,
                    -154386641,
                    PrimaryButtonContent(
                        title,
                        contentColor,
                        textStyle,
                        isEnabled,
                        enabled,
                        pressed,
                        flags
                    )
                ),
                impl,
                ((flags shr 6) and 0xe) or 0x30000030 or ((flags shl 3) and 0x380),
                280
            )
            // Ends the box started above, so the button must be emitted before this call.
            l.d_2.L(impl, false, true, false, false)
        }
    }
}
