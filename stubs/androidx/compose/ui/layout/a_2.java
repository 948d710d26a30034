// Stand-in (Compose is not rebuilt here): ui layout statics; l = materializerOf(modifier): sets the modifier on the node being filled.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {}

    public static uj.f_2 l(y0.o_2 modifier) {
        return (updater, composer, changed) -> {
            e0.n1_2.C((n0.m_2) composer, modifier, s1.l_2.c);
            return jj.y_2.a;
        };
    }
}
