// Stand-in (Compose is not rebuilt here): foundation RoundedCornerShape(radius in dp) factory (a).
package d0;

public final class j_2 {
    private j_2() {}

    public static i_2 a(float radius) {
        return new Rounded(radius);
    }

    public static final class Rounded implements i_2 {
        public final float radius;

        public Rounded(float radius) {
            this.radius = radius;
        }
    }
}
