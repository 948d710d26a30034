/*
 * Scrim click callback that returns true for every sheet state passed in.
 */
package modalsheet

import h0.q3_2

internal object ScrimClickHandler : (q3_2) -> Boolean {
    override fun invoke(state: q3_2): Boolean = true
}
