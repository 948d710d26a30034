// Stand-in: the value a Stripe screen's collector hands to its callback.
package mg;

public interface c_2 {}
