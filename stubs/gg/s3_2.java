// Stand-in: Stripe's PaymentSheet view model, as its screen takes it.
package gg;

public interface s3_2 {}
