// Stand-in: Stripe's RetrieveStripeIntent use case; a is its API repository.
package f9;

public final class a_2 {
    public Object a;
}
