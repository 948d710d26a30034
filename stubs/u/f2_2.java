// Stand-in (Compose is not rebuilt here): animation-core visibility thresholds; a = IntSize's threshold (1 x 1).
package u;

public final class f2_2 {
    private f2_2() {}

    public static final k2.i_2 a = new k2.i_2(qg.b_2.A(1, 1));
}
