// Stand-in (Compose is not rebuilt here): ui FocusState.
package a1;

public interface d_2 {}
