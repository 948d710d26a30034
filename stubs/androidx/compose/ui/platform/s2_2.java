// Stand-in (Compose is not rebuilt here): ui UriHandler.
package androidx.compose.ui.platform;

public interface s2_2 {}
