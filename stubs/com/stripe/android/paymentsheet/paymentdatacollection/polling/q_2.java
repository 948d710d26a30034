// Stand-in: Stripe's PollingState.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

public enum q_2 {
    Active,
    Success,
    Failed,
    Canceled
}
