// Stand-in: Stripe's PaymentResult as the payment launcher finishes with it.
package fg;

public interface d_2 extends java.io.Serializable {}
