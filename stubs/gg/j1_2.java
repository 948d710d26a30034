// Stand-in: Stripe's PaymentOptions view model as its Link collector drives it: O = its saved state;
// o = onError, A = updateSelection, B = onUserSelection, z = updatePrimaryButtonState;
// s = the step DispatchLambda tag 21 runs before B.
package gg;

import java.util.HashMap;

public abstract class j1_2 {
    public final SavedState O = new SavedState();

    public abstract void o(Throwable error);

    public abstract void A(og.q_2 selection);

    public abstract void B();

    public abstract void z(xg.y1_2 state);

    public abstract void s();

    /** The saved-state handle: d = set(value, key). */
    public static final class SavedState extends HashMap<String, Object> {
        public final void d(Object value, String key) {
            put(key, value);
        }
    }
}
