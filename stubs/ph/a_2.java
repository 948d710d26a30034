// Stand-in: Stripe's StripeActivityCardScanBinding: a = the root.
package ph;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class a_2 {
    public final ConstraintLayout a;

    public a_2(ConstraintLayout root) {
        this.a = root;
    }
}
