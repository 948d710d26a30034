// Stand-in: Stripe's GooglePayEnvironment: value = the Wallet environment constant (Google Pay is billing, not rebuilt).
package com.stripe.android.googlepaylauncher;

public enum GooglePayEnvironment {
    Production(1),
    Test(3);

    public final int value;

    GooglePayEnvironment(int value) {
        this.value = value;
    }
}
