// Stand-in: Stripe's PollingViewModel: J = its ui state flow (PollingUiState).
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

public final class d0_2 {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> J;

    public d0_2(r_2 initial) {
        this.J = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }
}
