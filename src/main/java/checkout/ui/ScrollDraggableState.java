/*
 * Adapts the ScrollState in stateHolder to the drag interfaces. dragBy applies one delta at once,
 * while drag runs a DragBlockLambda inside the state's scrollable.scroll with the given priority.
 * The state is read from the holder on every call, so a replacement ScrollState is picked up
 * without rebuilding this object.
 */
package checkout.ui;

import n0.q3_2;

public final class ScrollDraggableState implements DragScope, DragTarget {

    public final q3_2 stateHolder;

    public FloatMapping mapping;

    public ScrollDraggableState(n0.m1_2 state) {
        this.stateHolder = state;
        // mapping starts as the default. The field is not final, so it can be replaced later.
        this.mapping = ScrollDefaults.defaultMapping;
    }

    @Override
    public final void dragBy(final float deltaPixels) {
        // The holder's value must be a ScrollState, or the cast throws.
        ScrollState value = (ScrollState) this.stateHolder.getValue();
        // The state adjusts the delta first, then scrollBy applies the current mapping.
        value.scrollBy(mapping, value.adjustDelta(deltaPixels), 1);
    }

    @Override
    public final Object drag(v.w1_2 priority, DragBlock block, DragRequestContinuation completion) {
        Object result = ((ScrollState) this.stateHolder.getValue()).scrollable.scroll(
                priority, new DragBlockLambda(this, block, null), completion);
        // The suspension marker passes through unchanged. Any other result becomes unit.
        if (result == oj.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return jj.y_2.a;
    }

}
