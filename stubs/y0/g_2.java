// Stand-in (Compose is not rebuilt here): ui BiasAlignment(horizontalBias, verticalBias), -1 start/top .. 1 end/bottom.
package y0;

public final class g_2 implements d_2 {
    public final float horizontalBias;
    public final float verticalBias;

    public g_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** align(size, space, layoutDirection): the packed IntOffset of the content */
    public long a(long size, long space, k2.j_2 layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = layoutDirection == k2.j_2.Ltr ? horizontalBias : -horizontalBias;
        return n8.a_2.g(Math.round(centerX * (1 + bias)), Math.round(centerY * (1 + verticalBias)));
    }
}
