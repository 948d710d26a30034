// Stand-in for Stripe's PaymentSheet result callback.
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult result);
}
