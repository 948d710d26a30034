// Stand-in (Compose is not rebuilt here): ui-text Font from a resource (id, weight, style).
package d2;

public final class p_2 {
    public final int resId;
    public final c0_2 weight;
    public final int style;

    public p_2(int resId, c0_2 weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }
}
