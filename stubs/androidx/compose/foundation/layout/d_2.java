// Stand-in (Compose is not rebuilt here): foundation-layout size statics; a = defaultMinSize(minWidth, minHeight in dp), d = fillMaxWidth(fraction), f = height(dp), l = width(dp), i = size(dp).
package androidx.compose.foundation.layout;

/**
 * Each helper only appends a named element holding its values to the chain; unlike Compose,
 * nothing here measures or sizes a layout.
 */
public final class d_2 {
    private d_2() {}

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, float minWidth, int minHeight) {
        return modifier.then("defaultMinSize", new float[]{minWidth, minHeight});
    }

    public static androidx.compose.ui.Modifier d(y0.o_2 modifier, float fraction) {
        return ((androidx.compose.ui.Modifier) modifier).then("fillMaxWidth", fraction);
    }

    public static androidx.compose.ui.Modifier f(y0.o_2 modifier, int height) {
        return ((androidx.compose.ui.Modifier) modifier).then("height", height);
    }

    public static androidx.compose.ui.Modifier a(y0.o_2 modifier, float minWidth, float minHeight) {
        return ((androidx.compose.ui.Modifier) modifier).then("defaultMinSize", new float[]{minWidth, minHeight});
    }

    /** width(dp) */
    public static androidx.compose.ui.Modifier l(y0.o_2 modifier, int width) {
        return ((androidx.compose.ui.Modifier) modifier).then("width", width);
    }

    /** size(dp) */
    public static androidx.compose.ui.Modifier i(y0.o_2 modifier, int size) {
        return ((androidx.compose.ui.Modifier) modifier).then("size", size);
    }
}
