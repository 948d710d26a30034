// Stand-in: the fling spline of the platform's scroller: the distance covered (0..1) at each of 100 time steps.
package app.animation;

public final class FlingTable {
    private FlingTable() {}

    public static final float[] values = new float[101];

    static {
        float min = 0f;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100f;
            float max = 1f;
            float x;
            float coef;
            while (true) {
                x = min + (max - min) / 2f;
                coef = 3f * x * (1f - x);
                float tx = coef * ((1f - x) * 0.175f + x * 0.35f) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5f) {
                    break;
                }
                if (tx > alpha) {
                    max = x;
                } else {
                    min = x;
                }
            }
            values[i] = coef * ((1f - x) * 0.5f + x) + x * x * x;
        }
        values[100] = 1f;
    }
}
