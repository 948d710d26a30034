// Stand-in: a Stripe object with an optional callback t that DispatchLambda tag 28 runs (which Stripe class it is is not known).
package yh;

import kotlin.jvm.functions.Function0;

public final class n_2 {
    public Function0<?> t;
}
