// Stand-in for Stripe's SDK configuration (a billing service that can't be had here): keeps the publishable key it is given.
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {

    private static String publishableKey;

    public static void init(Context context, String publishableKey) {
        // Stripe also validates and persists keys.
        PaymentConfiguration.publishableKey = publishableKey;
    }
}
