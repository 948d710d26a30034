// Stand-in: a Stripe view model that takes the payment selection (A = updateSelection).
package zg;

public interface u_2 {
    void A(og.q_2 selection);
}
