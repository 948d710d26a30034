// Stand-in (Compose is not rebuilt here): ui AndroidView (renderer): shows the view factory it would build with.
package l2;

import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {}

    /**
     * Emits the factory uninvoked; Compose's AndroidView calls factory and update.
     */
    public static void b(Function1<Object, ?> factory, y0.o_2 modifier, Function1<Object, ?> onReset, Function1<Object, ?> onRelease,
                         Function1<Object, ?> update, n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).emit(factory);
    }
}
