package modalsheet

import h0.p3_2
import h0.q3_2

internal class ShowSheetCollector(
    private val sheet: ModalSheetController
) : suspend () -> Unit {
    override suspend fun invoke() {
        val state = sheet.modalBottomSheetState
        // Prefer the half-expanded anchor when the sheet has one
        val target = if (state.b.b().containsKey(q3_2.HalfExpanded)) {
            q3_2.HalfExpanded
        } else {
            q3_2.Expanded
        }
        // Falls back to Expanded so sheets without a half-expanded anchor still open.
        p3_2.b(state, target)
    }
}
