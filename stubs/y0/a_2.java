// Stand-in (Compose is not rebuilt here): ui statics; T = MotionDurationScale.Key, J and a = TopStart (the Box default), O = CenterVertically.
package y0;

public final class a_2 {
    private a_2() {}

    public static final nj.j_2 T = new nj.j_2() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };

    public static final d_2 J = new g_2(-1f, -1f);

    /**
     * Compose's CenterVertically is vertical-only, BiasAlignment.Vertical(0f); this one also pins
     * start.
     */
    public static final d_2 O = new g_2(-1f, 0f);

    public static final d_2 a = J;
}
