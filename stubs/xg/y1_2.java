// Stand-in: Stripe's PrimaryButton.State (processing state of the buy button).
package xg;

public abstract class y1_2 {}
