// Stand-in (Compose is not rebuilt here): the platform magnifier factory: sizes the magnifier to the density and records its size.
package g0;

import kotlin.jvm.functions.Function1;

public final class f0_2 implements Function1<Object, Object> {
    public final k2.b_2 density;
    public final n0.m1_2 size;
    public final int kind;

    public f0_2(k2.b_2 density, n0.m1_2 size, int kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object magnifierSize) {
        size.setValue(magnifierSize);
        return jj.y_2.a;
    }
}
