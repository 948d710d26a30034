// Stand-in for the PayPal checkout SDK's environments.
package com.paypal.checkout.config;

public enum Environment {
    SANDBOX,
    LIVE
}
