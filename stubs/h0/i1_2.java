// Stand-in (Compose is not rebuilt here): material statics; h = MaterialTheme, which provides colours and typography to its content; m = Button.
package h0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class i1_2 {
    private i1_2() {}

    /** LocalColors */
    public static final n0.r3_2 colors = new n0.r3_2(() -> t0_2.d(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0));
    /** LocalTypography */
    public static final n0.r3_2 typography = new n0.r3_2(() -> new d6_2(null, null, null, null, null, null, null, 0));

    /** MaterialTheme(colors, typography, shapes, content) */
    public static void h(r0_2 colorsValue, d6_2 typographyValue, Object shapes, Function2<Object, Object, Object> content, n0.m_2 composer, int changed, int defaults) {
        // Material's MaterialTheme also provides shapes, a ripple, text selection colours and
        // body1 as the text style, but this stub provides only colours and typography.
        fk.g0_2.h(new n0.b2_2[]{colors.b(colorsValue), typography.b(typographyValue)}, content, composer, (changed >> 6) & 0x70);
    }

    /** Button(onClick, modifier, enabled, shape, border, colors) { content }: the button's node, then its content in a row */
    public static void m(kotlin.jvm.functions.Function0<?> onClick, y0.o_2 modifier, boolean enabled, Object shape, Object border,
                         androidx.compose.material.ButtonColors colors, Function3<Object, Object, Object, Object> content, n0.m_2 composer, int changed, int defaults) {
        n0.d0_2 impl = (n0.d0_2) composer;
        impl.startReplaceableGroup(-2121431);
        impl.nodes.add(new androidx.compose.material.ButtonNode((androidx.compose.ui.Modifier) modifier, enabled, colors,
                androidx.compose.material.ButtonDefaults.ContentPadding));
        content.invoke(androidx.compose.foundation.layout.RowScope.Companion, impl, 0);
        impl.endReplaceableGroup();
    }
}
