// Stand-in: a Stripe model a callback is handed (identity not known).
package rg;

public interface w_2 {}
