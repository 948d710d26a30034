// Stand-in for the PayPal checkout SDK's capture result: names the captured order; an Error is a capture that failed.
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

    /** A capture that did not go through, for example a payment declined during capture. */
    public static class Error extends CaptureOrderResult {
        public Error(String orderId) {
            super(orderId);
        }
    }
}
