// Stand-in (Compose is not rebuilt here): material Shapes(small, medium, large); c = large.
package h0;

public final class k4_2 {
    public final d0.a_2 a;
    public final d0.a_2 b;
    public final d0.a_2 c;

    public k4_2(d0.a_2 small, d0.a_2 medium, d0.a_2 large) {
        this.a = small;
        this.b = medium;
        this.c = large;
    }
}
