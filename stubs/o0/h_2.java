// Stand-in (Compose is not rebuilt here): runtime's MutableVector: content a, size H; g = clear, j = isEmpty.
package o0;

import java.util.Arrays;

public final class h_2 {
    public Object[] a;
    public int H;

    public final void g() {
        Arrays.fill(a, 0, H, null);
        H = 0;
    }

    public final boolean j() {
        return H == 0;
    }

    /** add(element), growing the content when full */
    public final boolean c(Object element) {
        if (a == null || H == a.length) {
            a = Arrays.copyOf(a == null ? new Object[0] : a, Math.max(16, H * 2));
        }
        a[H++] = element;
        return true;
    }
}
