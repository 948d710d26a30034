// Stand-in: Stripe's primary button ui state as the view models hold it.
package og;

public interface u_2 {}
