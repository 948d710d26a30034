// Stand-in (Compose is not rebuilt here): the platform pieces the Android composition locals are given.
package androidx.compose.ui.platform;

public interface d1_2 {}
