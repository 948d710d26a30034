// Stand-in: token provider interface of the PayPal auth SDK (not served; sign-in service).
package com.paypal.android.platform.authsdk.authinterface;

import java.util.Map;

public interface AuthenticationTokensProvider {
    String getAccessToken();

    Map getAuthHeaders();

    String getIdToken();

    Map getResultServiceMetadata();
}
