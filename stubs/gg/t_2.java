// Stand-in: Stripe's Link processing state as the payment sheets collect it.
package gg;

public abstract class t_2 {}
