/*
 * Composable lambda that re-runs one of three composables with the modifier, flags and defaults it
 * captured, choosing by variant. Variant 0 and 1 pick their own call, and any other value falls to
 * the third.
 */
package modalsheet

import com.google.android.gms.internal.ads.zr0

import fk.g0_2

import gg.s0_2

internal class SheetContentWrapper(
    private val modifier: y0.o_2,
    private val flags: Int,
    private val defaults: Int,
    private val variant: Int
) : (n0.m_2, Int) -> Unit {

    override fun invoke(composer: n0.m_2, changed: Int) = renderContent(composer, changed)

    fun renderContent(composer: n0.m_2, changed: Int) {
        // Re-runs the composable of this variant with the captured arguments
        when (variant) {
            // Each branch sets the lowest bit of flags before k_2.s, so flags 4 becomes 5, while
            // defaults passes through unchanged.
            0 -> zr0.b(modifier, composer, kotlin.jvm.internal.k_2.s(flags or 1), defaults)
            1 -> s0_2.d(modifier, composer, kotlin.jvm.internal.k_2.s(flags or 1), defaults)
            else -> g0_2.l(modifier, composer, kotlin.jvm.internal.k_2.s(flags or 1), defaults)
        }
    }
}
