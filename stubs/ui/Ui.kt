// Stand-in (Compose is not rebuilt here): ui's Modifier, the empty modifier and Alignment under the names ComposeContentLambda uses.
package ui

typealias Modifier = androidx.compose.ui.Modifier

typealias Alignment = androidx.compose.ui.Alignment

object EmptyModifier {
    @JvmField val instance: Modifier = androidx.compose.ui.Modifier
}
