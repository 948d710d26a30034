// Stand-in (Compose is not rebuilt here): animation AnimatedVisibilityScope, the receiver of animated content.
package t;

public class c0_2 {}
