/*
 * Continuation object for ScrollController.processDragStop, with one more saved slot than the
 * drag-start one: L$3, an x.b_2. On resume it records the result, flags label and calls
 * processDragStop with null arguments, which then restores its state from these fields.
 */
package checkout.ui;

/**
 * Holds the controller, scope and drag-stop event between resumptions of processDragStop.
 */
public final class DragStopContinuation extends pj.c_2 {
    public DragStopped L$2;
    public x.b_2 L$3;
    public Object result;
    public int label;
    public ScrollController L$0;
    public fk.d0_2 L$1;
    public final ScrollController controller;

    public DragStopContinuation(ScrollController controller, nj.f_2 continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a re-entry; the lower bits hold the state.
        this.label |= Integer.MIN_VALUE;
        return ScrollController.processDragStop(controller, null, null, this);
    }
}
