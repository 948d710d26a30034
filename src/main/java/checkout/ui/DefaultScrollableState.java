/*
 * A Scrollable that sends every delta to dragAction, which returns the consumed amount as a
 * Number. isScrollInProgress reads the isDragging snapshot state. scroll wraps this state, the
 * priority and the block in a DragScrollLambda and runs it through gg.g1_2.N. deltaMap and
 * dragMutex are created along with the state.
 */
package checkout.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n0.t3;

public final class DefaultScrollableState implements Scrollable {
    public final Function1<Object, Object> dragAction;
    /**
     * Built with a reference back to this state.
     */
    public final NanSafeFloatMap deltaMap;
    public final v.z1_2 dragMutex;
    public final n0.s1_2 isDragging$delegate;

    public DefaultScrollableState(Function1<Object, Object> dragAction) {
        this.dragAction = dragAction;
        this.deltaMap = new NanSafeFloatMap(this);
        this.dragMutex = new v.z1_2();
        // isDragging starts out false.
        this.isDragging$delegate = dd.f_2.M0(Boolean.FALSE, t3.a);
    }

    @Override
    public final boolean isScrollInProgress() {
        // Unboxes the delegate's value, which reads false until something sets it.
        return (Boolean) isDragging$delegate.getValue();
    }

    /**
     * dragAction must return a Number, or the cast throws; for example, an action that returns 3f
     * for k = 5f reports 3f consumed.
     */
    @Override
    public final float dispatchRawDelta(float k) {
        // Raw deltas go straight to dragAction, without the NaN check that deltaMap applies.
        return ((Number) this.dragAction.invoke(k)).floatValue();
    }

    @Override
    public final boolean canScrollForward() {
        // Both directions always report true, whatever the position.
        return true;
    }

    @Override
    public final boolean canScrollBackward() {
        return true;
    }

    @Override
    public final Object scroll(v.w1_2 priority, Function2<Object, Object, Object> block, nj.f_2 completion) {
        Object result = gg.g1_2.N(new DragScrollLambda(this, priority, block, null), completion);
        // The suspension marker passes through unchanged. Any other result becomes unit.
        if (result == oj.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return jj.y_2.a;
    }
}
