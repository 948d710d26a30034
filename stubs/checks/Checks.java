// Stand-in: R8-merged checks; checkParameter and areEqual are kotlin-stdlib Intrinsics, requireNonNull is Play services' Preconditions.checkNotNull.
package checks;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Object requireNonNull(Object value) {
        return Objects.requireNonNull(value);
    }
}
