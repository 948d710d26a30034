// Stand-in: foundation's scrollable defaults: the scroll scope used before any scroll (consumes what it is given) and the motion scale;
// awaitGesture = awaitAllPointersUp, a suspend function compiled by hand onto its fragment continuation.
package checkout.ui;

public final class ScrollDefaults {
    private ScrollDefaults() {}

    public static final FloatMapping defaultMapping = pixels -> pixels;
    public static final MotionDurationScale defaultMotionDurationScale = new MotionDurationScale();

    /** awaitAllPointersUp: pointer changes are taken until one comes up. */
    public static Object awaitGesture(n1.r0_2 scope, nj.f_2 completion) {
        ScrollStateContinuation k;
        if (completion instanceof ScrollStateContinuation
                && (((ScrollStateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            k = (ScrollStateContinuation) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new ScrollStateContinuation(completion);
        }
        Object result = k.result;
        kotlin.ResultKt.throwOnFailure(result);
        if (k.label != 0) {
            scope = k.L$0;
        }
        // This always awaits one event first and checks a single change, whereas Compose returns
        // at once when no pointer is down and waits while any pointer is pressed.
        while (k.label == 0 || ((n1.z_2) result).pressed) {
            k.L$0 = scope;
            k.label = 1;
            result = scope.awaitPointerEvent(k);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
