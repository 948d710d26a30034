// Stand-in (Compose is not rebuilt here): Stripe's top bar (a leaf showing its state) and AnimatedVisibility-like
// conditional content (shown while visible).
package widgets

fun DefaultTopBar(state: screens.TopBarState, onNavigation: () -> Unit, onEdit: () -> Unit, elevation: Float,
                  composer: n0.m_2, changed: Int, defaults: Int) {
    (composer as n0.d0_2).emit(state)
}

fun ConditionalContent(visible: Boolean, content: (Any?, Any?) -> Any?, composer: n0.m_2, changed: Int) {
    // Hidden content leaves at once; AnimatedVisibility keeps it composed through the exit
    // animation.
    if (visible) content(composer, 0)
}
