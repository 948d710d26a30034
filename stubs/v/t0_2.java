// Stand-in (Compose is not rebuilt here): the text selection magnifier's centre (kind 5): the manager's magnifier centre for the size (none here).
package v;

import kotlin.jvm.functions.Function0;

public final class t0_2 implements Function0<Object> {
    public final int kind;
    public final Object manager;
    public final n0.m1_2 size;

    public t0_2(int kind, Object manager, n0.m1_2 size) {
        this.kind = kind;
        this.manager = manager;
        this.size = size;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
