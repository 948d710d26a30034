// Stand-in: the signal a Stripe screen state records (kept in its state by of.o_2's copy).
package of;

public interface a0_2 {}
