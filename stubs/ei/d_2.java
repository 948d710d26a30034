// Stand-in: the input an activity-result launcher is started with (a Stripe contract's Args).
package ei;

public interface d_2 {}
