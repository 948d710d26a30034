// Stand-in: a Stripe view model that passes typed text on to the autocomplete query field (P).
package rg;

public final class j0 {
    public final hg.h0_2 P;

    public j0(hg.h0_2 autocomplete) {
        this.P = autocomplete;
    }
}
