// Stand-in (Compose is not rebuilt here): material LocalTypography holder; b is the one MaterialTheme provides.
package h0;

public final class e6_2 {
    private e6_2() {}

    public static final n0.r3_2 b = i1_2.typography;
}
