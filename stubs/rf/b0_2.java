// Stand-in: Stripe's PaymentMethodUpdateParams; a = the payment method type (code).
package rf;

public abstract class b0_2 {
    public final Type a;

    protected b0_2(Type type) {
        this.a = type;
    }

    public static final class Type {
        public final String code;

        public Type(String code) {
            this.code = code;
        }
    }
}
