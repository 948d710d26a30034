/*
 * Carries the result, label and two slots of a suspended ScrollController.runLoop. On resumption
 * it sets label's sign bit and calls runLoop with its controller, itself and null.
 */
package checkout.ui;

public final class ScrollControllerContinuation extends pj.c_2 {
    public Object result;
    public int label;
    public ScrollController L$0;
    public fk.d0_2 L$1;
    public final ScrollController controller;

    public ScrollControllerContinuation(ScrollController controller, nj.f_2 continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollController.runLoop(controller, this, null);
    }
}
