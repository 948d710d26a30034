// Stand-in (Compose is not rebuilt here): ui-text FontWeight; S = Normal (400), T = Medium (500), U = Bold (700).
package d2;

public final class c0_2 {
    public static final c0_2 S = new c0_2(400);
    public static final c0_2 T = new c0_2(500);
    public static final c0_2 U = new c0_2(700);

    public final int weight;

    public c0_2(int weight) {
        this.weight = weight;
    }
}
