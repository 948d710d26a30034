// Stand-in: R8-merged static facade; e = ui-text Font(resId, weight, style).
package il;

public final class d_2 {
    private d_2() {}

    /** Font(resId, weight = Normal, style = Normal) for the defaulted ones */
    public static d2.p_2 e(int resId, d2.c0_2 weight, int style, int defaults) {
        return new d2.p_2(resId, (defaults & 2) != 0 ? d2.c0_2.S : weight, (defaults & 4) != 0 ? 0 : style);
    }
}
