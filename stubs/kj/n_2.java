// Stand-in: R8-merged static facade of kotlin.collections.ArraysKt; hands on to the stdlib functions.
package kj;

import kotlin.collections.ArraysKt;

public final class n_2 {
    private n_2() {
    }

    public static Object q1(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static java.util.List<Object> f1(Object[] array) {
        return ArraysKt.asList(array);
    }
}
