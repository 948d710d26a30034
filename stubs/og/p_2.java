// Stand-in: Stripe's PaymentSelection.Saved(paymentMethod, walletType).
package og;

public final class p_2 extends q_2 {
    public final Object paymentMethod;
    public final n_2 walletType;

    public p_2(Object paymentMethod, n_2 walletType) {
        this.paymentMethod = paymentMethod;
        this.walletType = walletType;
    }
}
