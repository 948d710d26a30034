// Stand-in: Stripe's primary button container fragment: a = its view binding.
package com.stripe.android.paymentsheet.ui;

public class PaymentSheetPrimaryButtonContainerFragment extends androidx.fragment.app.Fragment {
    public kg.a_2 a;
}
