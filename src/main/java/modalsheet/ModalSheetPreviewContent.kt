package modalsheet

import n0.d0_2

internal object ModalSheetPreviewContent : (n0.m_2, Int) -> Unit {
    // Empty content: it only skips its group when recomposition allows it
    override fun invoke(composer: n0.m_2, changed: Int) {
        // Any other changed value falls through, and nothing is emitted either way.
        if ((changed and 0xb) == 2) {
            val impl = composer as d0_2
            if (impl.G()) {
                impl.a0()
            }
        }
    }
}
