// Stand-in: Stripe's PollingViewModel: J = its ui state flow (PollingUiState).
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

public final class d0_2 {
    public final ik.o1_2 J;

    public d0_2(r_2 initial) {
        this.J = ik.p1_2.a(initial);
    }
}
