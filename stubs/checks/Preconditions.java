// Stand-in: R8 name of kotlin.jvm.internal.Intrinsics (plus the message outline of kotlin.TODO); hands on to it.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    public static void requireParameterNonNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String buildMessage(String reason, String prefix) {
        return prefix + reason;
    }
}
