/*
 * Holds the result and label of a suspended ScrollDefaults.awaitGesture. Resuming sets label's
 * sign bit and calls it with null and itself.
 */
package checkout.ui;

public final class ScrollStateContinuation extends pj.c_2 {
    public int label;
    public n1.r0_2 L$0;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollDefaults.awaitGesture(null, this);
    }

    public ScrollStateContinuation(nj.f_2 continuation) {
        super(continuation);
    }
}
