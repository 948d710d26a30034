// Stand-in (Compose is not rebuilt here): ui's AndroidComposeView, the view a composition is shown in.
package androidx.compose.ui.platform;

public interface AndroidComposeView extends node.Owner {}
