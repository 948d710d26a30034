// Stand-in (Compose is not rebuilt here): ui-viewbinding AndroidViewBinding (renderer): shows the binding factory it would inflate with.
package g2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class j_2 {
    private j_2() {}

    public static void b(Function3<Object, ? super n0.m_2, ? super Integer, ?> factory, y0.o_2 modifier, Function1<Object, ?> onReset,
                         Function1<Object, ?> onRelease, Function1<Object, ?> update, n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).emit(factory);
    }
}
