// Stand-in for the PayPal checkout SDK's capture result: names the captured order.
package com.paypal.checkout.order;

public class CaptureOrderResult {
    public final String orderId;

    public CaptureOrderResult(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "CaptureOrderResult(orderId=" + orderId + ")";
    }
}
