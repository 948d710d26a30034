// Stand-in: a Stripe composable over four state flows (identity not known; renderer): only its group is kept.
package jg;

public final class w_2 {
    private w_2() {}

    public static void y(ik.f_2 first, ik.f_2 second, ik.f_2 third, ik.f_2 fourth, y0.o_2 modifier, n0.m_2 composer,
                         int changed, int defaults) {
        n0.d0_2 impl = (n0.d0_2) composer;
        impl.h0(0);
        impl.x();
    }
}
