// Stand-in: Stripe UI core's ResolvableString, a text resolved when shown.
package ye;

public interface b_2 {}
