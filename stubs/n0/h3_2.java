// Stand-in (Compose is not rebuilt here): runtime snapshot MutableState as the compiled code types it.
package n0;

public interface h3_2 extends m1_2 {}
