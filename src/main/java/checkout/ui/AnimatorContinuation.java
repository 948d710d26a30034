/*
 * Holds the result and label of a suspended AnimatorState.B call; when resumed it sets label's
 * sign bit and re-enters B with two zero longs and itself.
 */
package checkout.ui;

public final class AnimatorContinuation extends pj.c_2 {
    public Object result;
    public int label;
    public AnimatorState L$0;
    public long J$0;
    public final AnimatorState animator;

    public AnimatorContinuation(AnimatorState animator, nj.f_2 continuation) {
        super(continuation);
        this.animator = animator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return animator.B(0L, 0L, this);
    }
}
