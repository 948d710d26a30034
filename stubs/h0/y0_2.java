// Stand-in (Compose is not rebuilt here): material LocalContentAlpha; a is the local, 1 unless provided.
package h0;

public final class y0_2 {
    private y0_2() {}

    public static final n0.r3_2 a = new n0.r3_2(() -> 1f);
}
