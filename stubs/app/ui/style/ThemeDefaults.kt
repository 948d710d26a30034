// Stand-in: the payment library's theme defaults as the Link button reads them: the corner radius of its shapes.
package app.ui.style

class ThemeDefaults(val shapes: Shapes) {
    data class Shapes(val cornerRadius: Float)

    companion object {
        @JvmField
        val instance = ThemeDefaults(Shapes(6f))
    }
}
