// Stand-in (Compose is not rebuilt here): merged statics; h = CompositionLocalProvider, f = the checkbox field's renderer;
// f0 = kotlin's checkRadix (hands on to the stdlib).
package fk;

import kotlin.jvm.functions.Function2;
import java.util.HashMap;

public final class g0_2 {
    private g0_2() {}

    /** CompositionLocalProvider(values, content): content sees the values, the outer ones come back after it */
    public static void h(n0.b2_2[] values, Function2<Object, Object, Object> content, n0.m_2 composer, int changed) {
        n0.d0_2 impl = (n0.d0_2) composer;
        HashMap<n0.r3_2, Object> outer = new HashMap<>(impl.provided);
        for (n0.b2_2 value : values) {
            impl.provided.put(value.local, value.value);
        }
        try {
            content.invoke(impl, (changed >> 3) & 0xe);
        } finally {
            impl.provided.clear();
            impl.provided.putAll(outer);
        }
    }

    /** Checkbox field UI (renderer): opens and closes its group, draws nothing */
    public static void f(y0.o_2 modifier, Object controller, boolean enabled, n0.m_2 composer, int changed, int defaults) {
        n0.d0_2 impl = (n0.d0_2) composer;
        // Stripe's real field renders a checkbox and its label, while here nothing is laid out.
        impl.h0(0);
        impl.x();
    }

    /** A Stripe composable that takes only a modifier: a renderer, only its group is kept */
    public static void l(y0.o_2 modifier, n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).h0(0).x();
    }

    public static int f0(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
