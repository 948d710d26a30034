// Stand-in: authentication state of the PayPal auth SDK (not served; sign-in service).
package com.paypal.android.platform.authsdk.authinterface;

public enum AuthenticationState {
    LoggedIn,
    Remembered
}
