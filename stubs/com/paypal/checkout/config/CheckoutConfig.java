// Stand-in for the PayPal checkout SDK's configuration: holds what the app sets.
package com.paypal.checkout.config;

import android.app.Application;

import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

public class CheckoutConfig {
    public final Application application;
    public final String clientId;
    public final Environment environment;
    public final CurrencyCode currencyCode;
    public final UserAction userAction;
    public final String returnUrl;

    /**
     * Takes only these six values; the SDK's config also has settings and UI options.
     */
    public CheckoutConfig(Application application, String clientId, Environment environment,
                          CurrencyCode currencyCode, UserAction userAction, String returnUrl) {
        this.application = application;
        this.clientId = clientId;
        this.environment = environment;
        this.currencyCode = currencyCode;
        this.userAction = userAction;
        this.returnUrl = returnUrl;
    }
}
