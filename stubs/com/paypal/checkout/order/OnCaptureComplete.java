// Stand-in for the PayPal checkout SDK's capture callback.
package com.paypal.checkout.order;

public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
