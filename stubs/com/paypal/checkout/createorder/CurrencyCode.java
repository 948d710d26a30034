// Stand-in for the PayPal checkout SDK's currency codes (those the app uses).
package com.paypal.checkout.createorder;

public enum CurrencyCode {
    EUR,
    USD
}
