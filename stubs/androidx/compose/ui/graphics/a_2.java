// Stand-in (Compose is not rebuilt here): ui-graphics Color(...) factories (a colour is its packed ARGB long) and graphicsLayer (l).
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {}

    /** Color(long): the low 32 bits are ARGB. */
    public static long d(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** Color(int): ARGB. */
    public static long c(int argb) {
        return d(argb & 0xffffffffL);
    }

    /** graphicsLayer(modifier, block) */
    public static androidx.compose.ui.Modifier l(y0.o_2 modifier, kotlin.jvm.functions.Function1<?, ?> block) {
        return ((androidx.compose.ui.Modifier) modifier).then("graphicsLayer", block);
    }
}
