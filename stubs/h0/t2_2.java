// Stand-in (Compose is not rebuilt here): material DropdownMenuContent: while the menu is or goes open, its items in a column.
package h0;

import kotlin.jvm.functions.Function3;

public final class t2_2 {
    private t2_2() {}

    public static void a(u.t0_2 expandedStates, n0.m1_2 transformOrigin, v.t2_2 scrollState, y0.o_2 modifier,
                         Function3<Object, ? super n0.m_2, ? super Integer, ?> content, n0.m_2 composer, int changed, int defaults) {
        n0.d0_2 impl = (n0.d0_2) composer;
        impl.h0(0);
        // transformOrigin, scrollState and modifier are unused, so there is no scale-and-fade
        // animation and no scrolling as in Compose.
        if (Boolean.TRUE.equals(expandedStates.currentState) || Boolean.TRUE.equals(expandedStates.targetState)) {
            content.invoke(new y.z_2() {}, impl, 0);
        }
        impl.x();
    }
}
