// Stand-in: Stripe's ConfirmPaymentIntentParams as its analytics read them: a = the payment method params (or null), H = the source params (or null; a = the source type).
package rf;

public final class r_2 {
    public final i4_2 a;
    public final Source H;

    public r_2(i4_2 paymentMethodCreateParams, Source sourceParams) {
        this.a = paymentMethodCreateParams;
        this.H = sourceParams;
    }

    public static final class Source {
        public final String a;

        public Source(String type) {
            this.a = type;
        }
    }
}
