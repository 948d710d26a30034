// Stand-in: Stripe's GooglePayLauncher.Result (billing: the stand-in launcher answers unpaid).
package df;

public interface j_2 extends java.io.Serializable {}
