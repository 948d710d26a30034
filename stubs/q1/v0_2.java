// Stand-in (Compose is not rebuilt here): ui Placeable.PlacementScope: places placeables at offsets, mirrored right to left.
package q1;

public class v0_2 {
    /** The parent's layout direction. */
    public static k2.j_2 b = k2.j_2.Ltr;
    /** The default layer block of the WithLayer calls. */
    public static final kotlin.jvm.functions.Function1<Object, Object> DefaultLayer = layer -> jj.y_2.a;

    public final int parentWidth;

    public v0_2(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    /** parentWidth */
    public static int a(v0_2 scope) {
        return scope.parentWidth;
    }

    /** place(placeable, x, y, zIndex) */
    public static void b(w0_2 placeable, int x, int y, float zIndex) {
        placeable.Y(plus(n8.a_2.g(x, y), placeable.K), zIndex, null);
    }

    /** placeRelative(placeable, x, y) */
    public static void d(v0_2 scope, w0_2 placeable, int x, int y) {
        placeable.Y(plus(relative(scope, placeable, x, y), placeable.K), 0f, null);
    }

    /** placeRelativeWithLayer(placeable, x, y) */
    public static void e(v0_2 scope, w0_2 placeable, int x, int y) {
        placeable.Y(plus(relative(scope, placeable, x, y), placeable.K), 0f, DefaultLayer);
    }

    /** placeWithLayer(placeable, position) */
    public static void h(v0_2 scope, w0_2 placeable, long position) {
        placeable.Y(plus(position, placeable.K), 0f, DefaultLayer);
    }

    private static long relative(v0_2 scope, w0_2 placeable, int x, int y) {
        if (b == k2.j_2.Ltr || scope.parentWidth == 0) {
            return n8.a_2.g(x, y);
        }
        return n8.a_2.g(scope.parentWidth - placeable.a - x, y);
    }

    private static long plus(long first, long second) {
        return n8.a_2.g((int) (first >> 32) + (int) (second >> 32), (int) first + (int) second);
    }
}
