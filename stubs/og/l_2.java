// Stand-in: a Stripe callback type (identity not known).
package og;

public interface l_2 {}
