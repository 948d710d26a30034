// Stand-in (Compose is not rebuilt here): ui-text TextStyle, a holder of the style values given; d = TextStyle.Default.
package y1;

public final class g0_2 {
    public static final g0_2 d = new g0_2(0L, 0L, null, null, null, null, 0L, null, null, 0L, 0);

    public final long color;
    public final long fontSize;
    public final d2.c0_2 fontWeight;
    public final d2.r_2 fontFamily;
    public final long lineHeight;

    public g0_2(long color, long fontSize, d2.c0_2 fontWeight, Object fontStyle, d2.r_2 fontFamily, Object fontFeatures,
                long letterSpacing, Object baselineShift, Object textAlign, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
    }
}
