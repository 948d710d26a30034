// Stand-in: R8-merged checks: checkNotNullValue is kotlin-stdlib's Intrinsics.checkNotNullExpressionValue, handlerFor core's async Handler.
package checks;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static Handler handlerFor(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
