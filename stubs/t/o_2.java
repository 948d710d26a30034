// Stand-in (Compose is not rebuilt here): animation AnimatedContentScopeImpl, the receiver of one state's content.
package t;

public class o_2 extends c0_2 {}
