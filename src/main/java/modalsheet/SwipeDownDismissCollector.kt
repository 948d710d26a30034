/*
 * Suspend action that shows the sheet, then waits for it to close.
 */
package modalsheet

import fk.d0_2

internal class SwipeDownDismissCollector(
    private val sheet: ModalSheetController,
    private val onSwipeDismiss: () -> Unit
) : suspend (d0_2) -> Unit {
    override suspend fun invoke(scope: d0_2) {
        sheet.showSheet()
        // This is true only when hideSheet has not run since this showing began.
        if (sheet.awaitDismissal() == DismissalType.SwipedDownByUser) {
            onSwipeDismiss()
        }
    }
}
