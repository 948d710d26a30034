// Stand-in (Compose is not rebuilt here): R8-merged statics; a0 = TextStyle resolveDefaults (the stand-in style keeps what it was given);
// k = the drag detector's awaitTouchSlopOrCancellation, a suspend function compiled by hand onto its fragment continuation.
package wk;

import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {}

    public static y1.g0_2 a0(y1.g0_2 style, k2.j_2 layoutDirection) {
        // layoutDirection is ignored; Compose's resolveDefaults uses it to settle the text
        // direction.
        return style;
    }

    /**
     * awaitTouchSlopOrCancellation: the down pointer's changes are taken until it has moved past the touch slop along the
     * orientation; onSlopReached(change, overSlop) then runs, and a change it consumes is the answer (one it leaves is
     * where the slop is measured from next). The pointer coming up first answers null.
     */
    public static Object k(n1.r0_2 scope, n1.z_2 down, checkout.ui.Orientation orientation, Float touchSlop,
                           Function2<Object, Object, Object> onSlopReached, nj.f_2 completion) {
        checkout.ui.FlingContinuation c;
        if (completion instanceof checkout.ui.FlingContinuation
                && (((checkout.ui.FlingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (checkout.ui.FlingContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new checkout.ui.FlingContinuation(completion);
        }
        Object result = c.result;
        kotlin.ResultKt.throwOnFailure(result);
        if (c.label == 0) {
            c.L$0 = scope;
            c.L$1 = down;
            c.L$2 = orientation;
            c.L$3 = onSlopReached;
            c.F$0 = touchSlop;
            c.F$1 = down.x;
            c.F$2 = down.y;
        }
        while (true) {
            if (c.label != 0) {
                n1.z_2 change = (n1.z_2) result;
                c.L$5 = change;
                if (change.id == ((n1.z_2) c.L$1).id) {
                    // The down pointer lifting ends with null even while another pointer stays
                    // pressed; Compose switches to that other pointer and goes on.
                    if (!change.pressed) {
                        return null;
                    }
                    float moved = c.L$2 == checkout.ui.Orientation.Horizontal ? change.x - c.F$1 : change.y - c.F$2;
                    if (Math.abs(moved) >= c.F$0) {
                        ((Function2<Object, Object, Object>) c.L$3).invoke(change, moved - Math.signum(moved) * c.F$0);
                        if (change.consumed) {
                            return change;
                        }
                        c.F$1 = change.x;
                        c.F$2 = change.y;
                    }
                }
            }
            c.label = 1;
            result = ((n1.r0_2) c.L$0).awaitPointerEvent(c);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
    }
}
