// Stand-in for the PayPal checkout SDK's error callback.
package com.paypal.checkout.error;

public interface OnError {
    void onError(ErrorInfo errorInfo);
}
