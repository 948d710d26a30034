// Stand-in (Compose is not rebuilt here): ui draw statics; a = Modifier.alpha and f = Modifier.drawWithContent, named elements.
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {}

    public static androidx.compose.ui.Modifier a(y0.o_2 modifier, float alpha) {
        return ((androidx.compose.ui.Modifier) modifier).then("alpha", alpha);
    }

    public static androidx.compose.ui.Modifier f(y0.o_2 modifier, Object onDraw) {
        return ((androidx.compose.ui.Modifier) modifier).then("drawWithContent", onDraw);
    }
}
