// Stand-in: a Stripe model a view model is handed (identity not known).
package of;

public interface a0_2 {}
