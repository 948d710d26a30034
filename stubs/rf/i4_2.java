// Stand-in: Stripe's PaymentMethodCreateParams as its analytics read it: a = the payment method code, d = the attribution (product usage) set.
package rf;

import java.util.Set;

public final class i4_2 {
    public final String a;
    public final Set<String> attribution;

    public i4_2(String code, Set<String> attribution) {
        this.a = code;
        this.attribution = attribution;
    }

    public Set<String> d() {
        return attribution;
    }
}
