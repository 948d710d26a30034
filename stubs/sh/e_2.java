// Stand-in: a Stripe model a view model is handed (identity not known).
package sh;

public interface e_2 {}
