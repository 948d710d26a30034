// Stand-in: a merged Function1<Float, Float>; kind 7 darkens a lightness by the amount, not below 0.
package y;

import kotlin.jvm.functions.Function1;

public final class z0_2 implements Function1<Object, Object> {
    public final int kind;
    public final float amount;

    public z0_2(int kind, float amount) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object lightness) {
        return Math.max((Float) lightness - amount, 0f);
    }
}
