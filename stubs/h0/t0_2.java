// Stand-in (Compose is not rebuilt here): material lightColors (d) and darkColors (c), the colours in the order given.
package h0;

public final class t0_2 {
    private t0_2() {}

    public static r0_2 d(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, int defaults) {
        // The defaults mask is ignored, so no colour falls back to its library default.
        return new r0_2(new long[]{c0, c1, c2, c3, c4, c5, c6, c7}, true);
    }

    public static r0_2 c(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, int defaults) {
        return new r0_2(new long[]{c0, c1, c2, c3, c4, c5, c6, c7}, false);
    }
}
