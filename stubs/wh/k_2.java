// Stand-in: Stripe UI core's StripeTypography: weights (a normal, b medium, c bold), size multiplier d, sizes e..j (TextUnit), font resource k, families l_3, m..r.
package wh;

public final class k_2 {
    public final int a, b, c;
    public final float d;
    public final long e, f, g, h, i, j;
    public final Integer k;
    public final d2.r_2 l_3, m, n, o, p, q, r;

    public k_2(int normal, int medium, int bold, float multiplier, long xxSmall, long xSmall, long small, long medium_,
               long large, long xLarge, Integer fontResource, d2.r_2 body, d2.r_2 smallBody, d2.r_2 h4, d2.r_2 h5, d2.r_2 h6,
               d2.r_2 subtitle, d2.r_2 caption) {
        a = normal;
        b = medium;
        c = bold;
        d = multiplier;
        e = xxSmall;
        f = xSmall;
        g = small;
        h = medium_;
        i = large;
        j = xLarge;
        k = fontResource;
        l_3 = body;
        m = smallBody;
        n = h4;
        o = h5;
        p = h6;
        q = subtitle;
        r = caption;
    }
}
