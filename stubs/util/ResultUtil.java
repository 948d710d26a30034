// Stand-in: an R8-merged facade; singletonSet is kotlin's setOf(element) (hands on to the stdlib).
package util;

import java.util.Set;

public final class ResultUtil {
    private ResultUtil() {
    }

    public static Set<Object> singletonSet(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
