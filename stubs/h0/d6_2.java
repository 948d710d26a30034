// Stand-in (Compose is not rebuilt here): material Typography; a..m = h1..overline, styles not given are TextStyle.Default.
package h0;

import y1.g0_2;

public final class d6_2 {
    public final g0_2 a, b, c, d, e, f, g, h, i, j, k, l, m;

    /** Typography(fontFamily, h2, h6, body1, body2, button, caption) with the other styles left default */
    public d6_2(d2.r_2 fontFamily, g0_2 h2, g0_2 h6, g0_2 body1, g0_2 body2, g0_2 button, g0_2 caption, int defaults) {
        // Material's Typography gives styles that are not passed its own sized defaults and
        // applies fontFamily to every style, but this stub uses g0_2.d and ignores fontFamily.
        a = c = d = e = g = h = m = g0_2.d;
        b = or(h2);
        f = or(h6);
        i = or(body1);
        j = or(body2);
        k = or(button);
        l = or(caption);
    }

    private d6_2(g0_2[] styles) {
        a = styles[0];
        b = styles[1];
        c = styles[2];
        d = styles[3];
        e = styles[4];
        f = styles[5];
        g = styles[6];
        h = styles[7];
        i = styles[8];
        j = styles[9];
        k = styles[10];
        l = styles[11];
        m = styles[12];
    }

    /** copy(h1 .. overline) */
    public static d6_2 a(g0_2 h1, g0_2 h2, g0_2 h3, g0_2 h4, g0_2 h5, g0_2 h6, g0_2 subtitle1, g0_2 subtitle2, g0_2 body1,
                         g0_2 body2, g0_2 button, g0_2 caption, g0_2 overline) {
        return new d6_2(new g0_2[]{h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, button, caption, overline});
    }

    private static g0_2 or(g0_2 style) {
        return style == null ? g0_2.d : style;
    }
}
