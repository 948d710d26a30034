// Stand-in (Compose is not rebuilt here): ui-geometry Rect; a = its center (an Offset, x and y float bits packed).
package c1;

public final class d_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public d_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long a() {
        return e0.n1_2.h((left + right) / 2f, (top + bottom) / 2f);
    }
}
