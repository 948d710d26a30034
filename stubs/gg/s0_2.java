// Stand-in: Stripe composables merged by R8 (renderers): d takes only a modifier (its group is kept), e shows its label.
package gg;

public final class s0_2 {
    private s0_2() {}

    public static void d(y0.o_2 modifier, n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).h0(0).x();
    }

    /** A Stripe composable of an enabled flag, a model, a state, a click and two texts: shows the first text */
    public static void e(boolean enabled, xg.s0_2 model, n0.m1_2 state, kotlin.jvm.functions.Function0<?> onClick, String label,
                         String detail, n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).emit(label);
    }
}
