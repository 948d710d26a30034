// Stand-in: a payment-library UI model a Stripe composable takes (identity not known).
package xg;

public interface s0_2 {}
