// Stand-in for the PayPal checkout SDK's order intents (the one the app uses).
package com.paypal.checkout.createorder;

public enum OrderIntent {
    CAPTURE
}
