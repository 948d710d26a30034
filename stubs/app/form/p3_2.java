// Stand-in: a Stripe form model a callback is handed (identity not known).
package app.form;

public interface p3_2 {}
