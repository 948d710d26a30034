// Stand-in (Compose is not rebuilt here): foundation-layout statics; k = imePadding, q = padding(horizontal, vertical in dp), d = Spacer.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier k(Modifier modifier) {
        return modifier.then("imePadding", null);
    }

    public static Modifier q(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.then("padding", new float[]{(defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical});
    }

    /** Spacer(modifier): a leaf showing its modifier */
    public static void d(Modifier modifier, n0.m_2 composer, int changed) {
        ((n0.d0_2) composer).emit(modifier);
    }
}
