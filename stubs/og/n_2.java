// Stand-in: Stripe's PaymentSelection wallet type.
package og;

public enum n_2 {
    Link
}
