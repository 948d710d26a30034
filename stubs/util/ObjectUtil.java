// Stand-in: Play services' Objects under an invented name; hands on to com.google.android.gms.common.internal.Objects.
package util;

import com.google.android.gms.common.internal.Objects;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
