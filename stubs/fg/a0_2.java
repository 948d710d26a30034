// Stand-in: Stripe's payment result that Link hands back for the sheet to finish with.
package fg;

public interface a0_2 {}
