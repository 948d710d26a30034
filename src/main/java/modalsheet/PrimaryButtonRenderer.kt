/*
 * A function object that stores the arguments for ts1.e and calls it with them and the received
 * composer on each invocation. For example, flags 6 becomes 7 before k_2.s is applied, and flags 7
 * stays 7.
 */
package modalsheet

import com.google.android.gms.internal.ads.ts1

internal class PrimaryButtonRenderer(
    private val title: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val modifier: y0.o_2,
    private val dragEnabled: Boolean,
    private val skipPartiallyExpanded: Boolean,
    private val flags: Int,
    private val defaults: Int
) : (n0.m_2, Int) -> Unit {
    override fun invoke(composer: n0.m_2, changed: Int) {
        // Passes the captured values in declared order; only flags changes, with the lowest bit
        // forced on, and changed is not forwarded.
        ts1.e(
            title,
            enabled,
            onClick,
            modifier,
            dragEnabled,
            skipPartiallyExpanded,
            composer,
            kotlin.jvm.internal.k_2.s(flags or 1),
            defaults
        )
    }
}
