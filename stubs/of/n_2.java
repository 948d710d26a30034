// Stand-in: the Stripe view model that holds of.o_2 in its state flow S.
package of;

public final class n_2 {
    public final ik.o1_2 S;

    public n_2(o_2 initial) {
        this.S = ik.p1_2.a(initial);
    }
}
