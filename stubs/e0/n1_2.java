// Stand-in (Compose is not rebuilt here): merged statics: AnimatedVisibility in its forms (with no frames to run, visible content is composed, hidden content is not); C = Updater.set.
package e0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class n1_2 {
    private n1_2() {}

    private static void show(boolean visible, Function3<? super t.c0_2, ? super n0.m_2, ? super Integer, ?> content, n0.m_2 composer) {
        n0.d0_2 impl = (n0.d0_2) composer;
        impl.h0(0);
        // Hidden content is dropped at once, unlike Compose, which keeps it composed until its
        // exit animation ends.
        if (visible) {
            content.invoke(new t.d0_2(), impl, 0);
        }
        impl.x();
    }

    /** Transition.AnimatedVisibility(visible(targetState), modifier, enter, exit) { content } */
    public static void b(u.s1_2 transition, Function1<Object, Object> visible, y0.o_2 modifier, app.animation.EnterAnimation enter,
                         app.animation.ExitAnimation exit, Function3<? super t.c0_2, ? super n0.m_2, ? super Integer, ?> content,
                         n0.m_2 composer, int changed, int defaults) {
        show((Boolean) visible.invoke(transition.c.getValue()), content, composer);
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label) { content } */
    public static void c(y.z_2 scope, boolean visible, y0.o_2 modifier, t.r0_2 enter, t.s0_2 exit, String label,
                         Function3<? super t.c0_2, ? super n0.m_2, ? super Integer, ?> content, n0.m_2 composer, int changed, int defaults) {
        show(visible, content, composer);
    }

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label) { content } */
    public static void d(y.j1_2 scope, boolean visible, y0.o_2 modifier, t.r0_2 enter, t.s0_2 exit, String label,
                         Function3<? super t.c0_2, ? super n0.m_2, ? super Integer, ?> content, n0.m_2 composer, int changed, int defaults) {
        show(visible, content, composer);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label) { content } */
    public static void e(boolean visible, y0.o_2 modifier, t.r0_2 enter, t.s0_2 exit, String label,
                         Function3<? super t.c0_2, ? super n0.m_2, ? super Integer, ?> content, n0.m_2 composer, int changed, int defaults) {
        show(visible, content, composer);
    }

    /** Updater.set(value, setter) on the node being filled */
    @SuppressWarnings("unchecked")
    public static void C(n0.m_2 composer, Object value, kotlin.jvm.functions.Function2<?, ?, ?> setter) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) setter).invoke(((n0.d0_2) composer).a.current(), value);
    }

    /** Transition.AnimatedVisibility(visible, modifier, enter, exit) { content } as its restart calls it */
    public static void a(u.s1_2 transition, kotlin.jvm.functions.Function1<Object, ?> visible, y0.o_2 modifier, t.r0_2 enter,
                         t.s0_2 exit, Function3<? super t.c0_2, ? super n0.m_2, ? super Integer, ?> content, n0.m_2 composer, int changed) {
        show((Boolean) visible.invoke(transition.c.getValue()), content, composer);
    }

    /** Offset(x, y): the float bits packed, x high, y low */
    public static long h(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** getHorizontalPosition(offset, isStart, areHandlesCrossed): the left edge of the character at offset (left to right text) */
    public static float v(androidx.compose.ui.text.TextLayoutResult layoutResult, int offset, boolean isStart, boolean areHandlesCrossed) {
        // Ignores isStart and areHandlesCrossed and takes the left box edge, unlike Compose, which
        // follows the text direction.
        return layoutResult.b(offset).left;
    }
}
