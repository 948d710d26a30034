// Stand-in (Compose is not rebuilt here): foundation-layout size statics; a = defaultMinSize(minWidth, minHeight in dp).
package androidx.compose.foundation.layout;

public final class d_2 {
    private d_2() {}

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, float minWidth, int minHeight) {
        return modifier.then("defaultMinSize", new float[]{minWidth, minHeight});
    }
}
