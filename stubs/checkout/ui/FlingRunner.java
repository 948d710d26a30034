// Stand-in (Compose is not rebuilt here): foundation's awaitFirstDown as the fragments name it; a suspend function compiled
// by hand onto its fragment continuation.
package checkout.ui;

public final class FlingRunner {
    private FlingRunner() {}

    /** awaitFirstDown: pointer changes are taken until one is pressed; that change is the answer. */
    public static Object awaitGesture(n1.r0_2 scope, nj.f_2 completion) {
        ScrollStepContinuation k;
        if (completion instanceof ScrollStepContinuation
                && (((ScrollStepContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            k = (ScrollStepContinuation) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new ScrollStepContinuation(completion);
        }
        Object result = k.result;
        kotlin.ResultKt.throwOnFailure(result);
        if (k.label != 0) {
            scope = k.L$0;
        }
        // This stops at the first pressed change, whereas Compose's awaitFirstDown waits until
        // every change has just gone down, unconsumed by default.
        while (k.label == 0 || !((n1.z_2) result).pressed) {
            k.L$0 = scope;
            k.label = 1;
            result = scope.awaitPointerEvent(k);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return result;
    }
}
