/*
 * Suspend action, launched by hideSheet only when visible, calling the sheet state's c().
 */
package modalsheet

internal class HideSheetIfVisibleCollector(
    private val sheet: ModalSheetController
) : suspend () -> Unit {
    override suspend fun invoke() {
        sheet.modalBottomSheetState.c()
    }
}
