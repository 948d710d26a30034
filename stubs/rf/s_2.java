// Stand-in: Stripe's ConfirmSetupIntentParams as its analytics read them: H = the payment method params (or null).
package rf;

public final class s_2 {
    public final i4_2 H;

    public s_2(i4_2 paymentMethodCreateParams) {
        this.H = paymentMethodCreateParams;
    }
}
