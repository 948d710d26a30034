// Stand-in (Compose is not rebuilt here): ui statics; T = MotionDurationScale.Key.
package y0;

public final class a_2 {
    private a_2() {}

    public static final nj.j_2 T = new nj.j_2() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };
}
