// Stand-in: R8-merged ThreadLocal; kind 11 is kotlin-stdlib's FallbackThreadLocalRandom storage (a java.util.Random per thread).
package androidx.compose.ui.platform;

import java.util.Random;

public final class y0_2 extends ThreadLocal<Object> {
    public final int kind;

    public y0_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 11) {
            return new Random();
        }
        throw new IllegalStateException("no initial value for kind " + kind);
    }
}
