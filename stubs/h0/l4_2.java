// Stand-in (Compose is not rebuilt here): material LocalShapes (a); by default rounded 4, 4 and 0 dp.
package h0;

public final class l4_2 {
    private l4_2() {}

    public static final n0.r3_2 a = new n0.r3_2(() -> new k4_2(d0.j_2.a(4f), d0.j_2.a(4f), d0.j_2.a(0f)));
}
