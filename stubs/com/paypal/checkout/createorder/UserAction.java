// Stand-in for the PayPal checkout SDK's user actions (the one the app uses).
package com.paypal.checkout.createorder;

public enum UserAction {
    PAY_NOW
}
