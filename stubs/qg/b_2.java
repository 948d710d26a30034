// Stand-in: R8-merged static facade; members hand on to kotlin-stdlib Intrinsics (f0, e0, M).
package qg;

public final class b_2 {
    private b_2() {}

    /** Intrinsics.checkNotNullParameter */
    public static void f0(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void e0(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual */
    public static boolean M(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
