// Stand-in (Compose is not rebuilt here): foundation statics; i = isSystemInDarkTheme (the stand-in composer has no dark configuration).
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {}

    public static boolean i(n0.m_2 composer) {
        return false;
    }
}
