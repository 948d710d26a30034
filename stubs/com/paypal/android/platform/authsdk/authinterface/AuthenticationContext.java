// Stand-in: authentication context interface of the PayPal auth SDK (not served; sign-in service).
package com.paypal.android.platform.authsdk.authinterface;

public interface AuthenticationContext {
    AuthenticationState getAuthState();

    AuthenticationPrompt getLoginPrompt();

    String getPublicCredential();
}
