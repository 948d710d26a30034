// Stand-in: Stripe's GooglePayPaymentMethodLauncher.Result (billing: the stand-in launcher answers unpaid).
package df;

public interface h0_2 extends java.io.Serializable {}
