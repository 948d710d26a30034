// Stand-in (Stripe is not rebuilt here): a saved card's details, its read-only number field's trailing icon (the brand
// chooser, kind 1: hands the card to its callback when shown) and the value change it ignores.
package payment

class CardDetails(val lastDigits: String)

class CardFieldLambda(val card: CardDetails, val onTrailingIcon: Function1<*, *>, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as n0.d0_2).emit(card)
        return Unit
    }
}

object CardFieldLambdas {
    @JvmField val ignoreValueChange: (String) -> Unit = {}
}
