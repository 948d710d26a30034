// Stand-in (Compose is not rebuilt here): Stripe's error message and footer, and foundation's lazy item content, as
// leaves: each shows what it is given.
package components

fun DefaultErrorMessage(controller: forms.FieldController, hiddenIdentifiers: Map<*, *>, composer: n0.m_2, changed: Int, defaults: Int) {
    (composer as n0.d0_2).emit(controller)
}

fun DefaultFooterContent(text: String, onClick: Any?, composer: n0.m_2, changed: Int) {
    (composer as n0.d0_2).emit(text)
}

fun ItemContent(items: items.IndexedItemProvider, stateHolder: Any?, index: Int, key: Any?, composer: n0.m_2, changed: Int) {
    (composer as n0.d0_2).emit(key)
}
