// Stand-in (Compose is not rebuilt here): animation AnimatedVisibilityScopeImpl; a = the target size of its content.
package t;

public class d0_2 extends c0_2 {
    public final n0.s1_2 a = new n0.s1_2(new k2.i_2(0L));
}
