// Stand-in (Compose is not rebuilt here): the empty Modifier under the name ComposeLambda uses.
package modifier

object BaseModifier {
    @JvmField val EMPTY: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
