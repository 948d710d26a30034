/*
 * Stores the result, label and the object, int and float slots of a suspended wk.b_2.k call.
 * Resuming sets label's sign bit and calls wk.b_2.k with five nulls and this continuation.
 */
package checkout.ui;

import java.io.Serializable;

public final class FlingContinuation extends pj.c_2 {
    public Object L$2;
    public Object L$3;
    public Serializable L$4;
    public n1.z_2 L$5;
    public int I$0;
    public float F$0;
    public float F$1;
    public float F$2;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return wk.b_2.k(null, null, null, null, null, this);
    }

    public FlingContinuation(nj.f_2 continuation) {
        super(continuation);
    }
}
