// Stand-in: login prompt kind of the PayPal auth SDK (not served; sign-in service).
package com.paypal.android.platform.authsdk.authinterface;

public enum AuthenticationPrompt {
    Login
}
