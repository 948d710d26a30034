// Stand-in (Compose is not rebuilt here): Stripe's five Render(uiModel, modifier) composables (renderers not rebuilt).
package components

interface ContentBlock {
    fun Render(model: model.UiModel, modifier: androidx.compose.ui.Modifier, composer: n0.m_2, changed: Int)
}

interface ContentSection {
    fun Render(model: model.UiModel, modifier: androidx.compose.ui.Modifier, composer: n0.m_2, changed: Int)
}

interface ContentPanel {
    fun Render(model: model.UiModel, modifier: androidx.compose.ui.Modifier, composer: n0.m_2, changed: Int)
}

interface ContentTile {
    fun Render(model: model.UiModel, modifier: androidx.compose.ui.Modifier, composer: n0.m_2, changed: Int)
}

interface ContentRow {
    fun Render(model: model.UiModel, modifier: androidx.compose.ui.Modifier, composer: n0.m_2, changed: Int)
}
