// Stand-in (Compose is not rebuilt here): foundation-layout statics; k = imePadding, q = padding(horizontal, vertical in dp).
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
}
