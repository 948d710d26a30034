// Stand-in: a Stripe composable that takes only a modifier (d); a renderer, only its group is kept.
package gg;

public final class s0_2 {
    private s0_2() {}

    public static void d(y0.o_2 modifier, n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).h0(0).x();
    }
}
