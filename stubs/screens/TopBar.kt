// Stand-in (Compose is not rebuilt here): Stripe's top bar state and its two actions (0 back / close, 1 edit).
package screens

interface TopBarState

class TopBarAction(val kind: Int, val controller: common.TopBarController) : () -> Unit {
    override fun invoke() = if (kind == 0) controller.onBack() else controller.onEdit()
}
