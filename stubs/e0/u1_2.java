// Stand-in (Compose is not rebuilt here): foundation computeSizeForDefaultText (b); no text layout here: ten em squares wide, one line high.
package e0;

public final class u1_2 {
    private u1_2() {}

    public static long b(y1.g0_2 style, k2.b_2 density, d2.q_2 resolver) {
        float em = Float.intBitsToFloat((int) style.fontSize) * density.getDensity();
        float line = Float.intBitsToFloat((int) style.lineHeight) * density.getDensity();
        // Estimated here, unlike Compose, which lays out sample text in the style.
        return qg.b_2.A(Math.round(em * 10), Math.round(Math.max(em, line)));
    }
}
