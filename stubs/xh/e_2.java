// Stand-in: a Stripe object whose callback h() DispatchLambda tag 27 runs (which Stripe class it is is not known).
package xh;

import kotlin.jvm.functions.Function0;

public final class e_2 {
    private final Function0<?> callback;

    public e_2(Function0<?> callback) {
        this.callback = callback;
    }

    public Function0<?> h() {
        return callback;
    }
}
