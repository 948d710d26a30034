// Stand-in: R8-merged static facade of kotlin.jvm.internal.Intrinsics; each member hands on to it.
package qg;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    public static void f0(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
