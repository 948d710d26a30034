// Stand-in: a payment-library UI model a Stripe composable takes (identity not known).
package qg;

public interface a_2 {}
