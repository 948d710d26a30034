// Stand-in (Compose is not rebuilt here): material TriStateCheckbox (c), a leaf showing its state.
package h0;

public final class q0_2 {
    private q0_2() {}

    /**
     * Only state is emitted; onClick, enabled and colors are ignored, whereas in Compose a tap
     * calls onClick.
     */
    public static void c(x1.a_2 state, kotlin.jvm.functions.Function0<?> onClick, y0.o_2 modifier, boolean enabled,
                         x.m_2 interactionSource, g1_2 colors, n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).emit(state);
    }
}
