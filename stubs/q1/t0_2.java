// Stand-in (Compose is not rebuilt here): a ui layout composition local (a); null unless provided.
package q1;

public final class t0_2 {
    private t0_2() {}

    public static final n0.r3_2 a = new n0.r3_2(() -> null);
}
