// Stand-in (Compose is not rebuilt here): material Typography; a..m = h1..overline, styles not given are TextStyle.Default.
package h0;

import y1.g0_2;

public final class d6_2 {
    public final g0_2 a, b, c, d, e, f, g, h, i, j, k, l, m;

    /** Typography(fontFamily, h2, h6, body1, body2, button, caption) with the other styles left default */
    public d6_2(d2.r_2 fontFamily, g0_2 h2, g0_2 h6, g0_2 body1, g0_2 body2, g0_2 button, g0_2 caption, int defaults) {
        a = c = d = e = g = h = m = g0_2.d;
        b = or(h2);
        f = or(h6);
        i = or(body1);
        j = or(body2);
        k = or(button);
        l = or(caption);
    }

    private static g0_2 or(g0_2 style) {
        return style == null ? g0_2.d : style;
    }
}
