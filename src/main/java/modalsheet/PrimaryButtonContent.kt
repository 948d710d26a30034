/*
 * A function object for the content slot. Unless it skips, it draws through ts1.g with the
 * captured text, style and three booleans and a colour built from contentColor. The int it passes
 * on drops bit 0 and bits 7 to 12 of flags, so flags 0x12 becomes 0x402.
 */
package modalsheet

import com.google.android.gms.internal.ads.ts1

import n0.d0_2

import y.j1_2

import y1.g0_2

internal class PrimaryButtonContent(
    private val text: String,
    private val contentColor: Long,
    private val textStyle: g0_2,
    private val enabled: Boolean,
    private val focusable: Boolean,
    private val pressed: Boolean,
    private val flags: Int
) : (j1_2, n0.m_2, Int) -> Unit {
    override fun invoke(scope: j1_2, composer: n0.m_2, changed: Int) {
        // 0x51 masks bits 0, 4 and 6; only the value 16 may skip.
        if ((changed and 0x51) == 16 && (composer as d0_2).G()) {
            composer.a0()
        } else {
            // The colour comes from contentColor and the Float read via l(h0.y0_2.a).
            val contentAlpha = ((composer as d0_2).l(h0.y0_2.a) as Number).toFloat()
            val color = d1.q_2.b(contentColor, contentAlpha)

            // Bits 1–3, 13–15 and 16–18 stay in place, and bits 4–6 move up to 10–12. For example,
            // flags 0x10 gives 0x400.
            ts1.g(
                text,
                color,
                textStyle,
                enabled,
                focusable,
                pressed,
                composer,
                (flags and 0xe) or ((flags shl 6) and 0x1c00) or (0xe000 and flags) or (flags and 0x70000)
            )
        }
    }
}
