// Stand-in: Stripe's payment analytics events (Stripe's analytics backend is not rebuilt).
package com.stripe.android.networking;

public enum PaymentAnalyticsEvent {
    PaymentIntentConfirm,
    SetupIntentConfirm,
    PaymentMethodCreate,
    PaymentMethodUpdate
}
