// Stand-in (Compose is not rebuilt here): ui-text TextStyle, a holder of the style values given; a = its span style; d = TextStyle.Default.
package y1;

public final class g0_2 {
    public static final g0_2 d = new g0_2(0L, 0L, null, null, null, null, 0L, null, null, 0L, 0);

    public final long color;
    public final long fontSize;
    public final d2.c0_2 fontWeight;
    public final d2.r_2 fontFamily;
    public final long lineHeight;
    public final SpanStyle a;

    public g0_2(long color, long fontSize, d2.c0_2 fontWeight, Object fontStyle, d2.r_2 fontFamily, Object fontFeatures,
                long letterSpacing, Object baselineShift, Object textAlign, long lineHeight, int defaults) {
        // Drops font style, features, letter spacing, shift and alignment, which Compose's
        // TextStyle keeps.
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.a = new SpanStyle(fontWeight, null, null, fontFamily);
    }

    /** copy$default(mask, color, fontSize, letterSpacing, ..., base, fontFamily, fontWeight, ...): the base with the size, family and weight given */
    public static g0_2 a(int defaults, long color, long fontSize, long letterSpacing, Object fontStyle, g0_2 base,
                         d2.r_2 fontFamily, d2.c0_2 fontWeight, Object fontSynthesis) {
        // Mask ignored: Compose's copy keeps base values for masked parameters; here only color
        // and line height come from base.
        return new g0_2(base.color, fontSize, fontWeight, fontStyle, fontFamily, fontSynthesis, letterSpacing, null, null,
                base.lineHeight, 0);
    }

    /** SpanStyle: c weight, d font style, e font synthesis, f family (style and synthesis hold their value in a). */
    public static final class SpanStyle {
        public final d2.c0_2 c;
        public final Value d;
        public final Value e;
        public final d2.r_2 f;

        public SpanStyle(d2.c0_2 weight, Value style, Value synthesis, d2.r_2 family) {
            this.c = weight;
            this.d = style;
            this.e = synthesis;
            this.f = family;
        }
    }

    public static final class Value {
        public final int a;

        public Value(int value) {
            this.a = value;
        }
    }
}
