// Stand-in: Stripe's PollingUiState as the polling sheet reads it: c = the polling state.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

public final class r_2 {
    public final q_2 c;

    public r_2(q_2 pollingState) {
        this.c = pollingState;
    }
}
