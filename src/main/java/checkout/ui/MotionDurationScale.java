/*
 * Element implementing y0.p_2 with fixed behaviour: D always returns 1.0f, F applies the operation
 * once to the initial value and this element, and getKey returns y0.a_2.T. The three key or
 * context methods pass their argument and this to helpers in qg.b_2 and gg.g1_2.
 */
package checkout.ui;

import kotlin.jvm.functions.Function2;

public final class MotionDurationScale implements y0.p_2 {

    public MotionDurationScale() {
    }

    @Override
    public final float D()
    {
        return 1.0f;
    }

    @Override
    public final Object F(Object initial, Function2<Object, Object, Object> operation)
    {
        qg.b_2.f0(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public final nj.j_2 getKey()
    {
        return y0.a_2.T;
    }

    @Override
    public final nj.k_2 o(nj.k_2 context)
    {
        qg.b_2.f0(context, "context");
        return qg.b_2.f1(this, context);
    }

    @Override
    public final nj.i_2 q(nj.j_2 key)
    {
        qg.b_2.f0(key, "key");
        return gg.g1_2.P(this, key);
    }

    @Override
    public final nj.k_2 z(nj.j_2 key)
    {
        qg.b_2.f0(key, "key");
        return gg.g1_2.W(this, key);
    }
}
