/*
 * A function object that stores modifier, color, flags and defaults. Each time it is invoked, it
 * calls zr0.j with those values and the composer it receives, and it ignores changed.
 */
package modalsheet

import com.google.android.gms.internal.ads.zr0

internal class LoadingIndicatorRenderer(
    private val modifier: y0.o_2,
    private val color: Long,
    private val flags: Int,
    private val defaults: Int
) : (n0.m_2, Int) -> Unit {
    override fun invoke(composer: n0.m_2, changed: Int) {
        // Forwards the captured arguments unchanged, except that flags gets its lowest bit set.
        zr0.j(modifier, color, composer, kotlin.jvm.internal.k_2.s(flags or 1), defaults)
    }
}
