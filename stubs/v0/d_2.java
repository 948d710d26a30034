// Stand-in (Compose is not rebuilt here): runtime-saveable SaveableStateHolder.
package v0;

public interface d_2 {}
