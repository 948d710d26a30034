// Stand-in: Stripe's card PaymentMethodUpdateParams; L = the product usage set.
package rf;

import java.util.Set;

public final class p4_2 extends b0_2 {
    public final Set<String> L;

    public p4_2(Type type, Set<String> productUsage) {
        super(type);
        this.L = productUsage;
    }
}
