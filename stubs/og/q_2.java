// Stand-in: Stripe's PaymentSelection.
package og;

public abstract class q_2 {}
