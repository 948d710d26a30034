package modalsheet

/**
 * The controller's waits poll this flag and resume once it reaches their target.
 */
internal class SheetStateValueGetter(
    private val sheet: ModalSheetController,
    private val kind: Int
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Every kind reads the same visibility flag of the sheet state
        return sheet.modalBottomSheetState.d()
    }
}
