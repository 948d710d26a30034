// Stand-in for the PayPal checkout SDK's actions on an approved order: capturing it completes with that order's id.
package com.paypal.checkout.order;

public class OrderActions {
    private final String orderId;

    public OrderActions(String orderId) {
        this.orderId = orderId;
    }

    public void capture(OnCaptureComplete onComplete) {
        // Always succeeds at once, with no capture request to PayPal.
        onComplete.onCaptureComplete(new CaptureOrderResult(orderId));
    }
}
