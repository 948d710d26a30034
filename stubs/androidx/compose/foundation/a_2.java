// Stand-in (Compose is not rebuilt here): foundation statics; i = isSystemInDarkTheme (the stand-in composer has no dark configuration), b = Image;
// l = Modifier.verticalScroll(state), a named element.
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {}

    /**
     * Always false in this stub; Compose reads night mode from the configuration.
     */
    public static boolean i(n0.m_2 composer) {
        return false;
    }

    /** Image(painter, contentDescription, modifier, ...): a leaf showing the painter */
    public static void b(Object painter, String contentDescription, y0.o_2 modifier, Object alignment, Object contentScale,
                         float alpha, Object colorFilter, n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).emit(painter);
    }

    public static androidx.compose.ui.Modifier l(y0.o_2 modifier, Object state) {
        return ((androidx.compose.ui.Modifier) modifier).then("verticalScroll", state);
    }
}
