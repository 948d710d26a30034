// Stand-in (Compose is not rebuilt here): the dialog content of a Stripe sheet: shows the sheet state (kind 0).
package dialogs

class DialogContentLambda(val state: content.SheetState, val onDismiss: () -> Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as n0.d0_2).emit(state)
        return Unit
    }
}
