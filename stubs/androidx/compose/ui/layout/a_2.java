// Stand-in (Compose is not rebuilt here): ui layout statics; l = materializerOf(modifier) (sets the modifier on the node being filled), j = Modifier.layout, b = SubcomposeLayout (a layout node);
// n = Modifier.onGloballyPositioned and k = Modifier.layoutId, named elements.
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {}

    public static u0.b_2 l(y0.o_2 modifier) {
        Function3<Object, Object, Object, Object> materialize = (updater, composer, changed) -> {
            e0.n1_2.C((n0.m_2) composer, modifier, s1.l_2.c);
            return jj.y_2.a;
        };
        return new u0.b_2(materialize);
    }

    public static androidx.compose.ui.Modifier j(y0.o_2 modifier, Object measure) {
        return ((androidx.compose.ui.Modifier) modifier).then("layout", measure);
    }

    /**
     * The state, changed and defaults are ignored and no content is subcomposed; the emitted node
     * only records the modifier and measure policy, unlike Compose's SubcomposeLayout.
     */
    public static void b(q1.e1_2 state, y0.o_2 modifier, kotlin.jvm.functions.Function2<?, ?, ?> measurePolicy, n0.m_2 composer,
                         int changed, int defaults) {
        androidx.compose.ui.node.a_2 node = new androidx.compose.ui.node.a_2();
        node.modifier = modifier;
        node.measurePolicy = measurePolicy;
        ((n0.d0_2) composer).emit(node);
    }

    public static androidx.compose.ui.Modifier n(y0.o_2 modifier, kotlin.jvm.functions.Function1<?, ?> onPositioned) {
        return ((androidx.compose.ui.Modifier) modifier).then("onGloballyPositioned", onPositioned);
    }

    public static androidx.compose.ui.Modifier k(y0.o_2 modifier, Object layoutId) {
        return ((androidx.compose.ui.Modifier) modifier).then("layoutId", layoutId);
    }
}
