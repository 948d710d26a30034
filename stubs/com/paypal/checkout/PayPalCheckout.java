// Stand-in for the PayPal checkout SDK (a billing service that can't be had here): an order is created, but the buyer never pays, so every checkout ends in onCancel unless a test sets `buyerApproves` itself.
package com.paypal.checkout;

import android.os.Handler;
import android.os.Looper;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.error.OnError;

public class PayPalCheckout {

    /** Whether the buyer approves the next checkouts; only a test's own code sets it. */
    public static boolean buyerApproves = false;

    private static CheckoutConfig config;
    private static OnApprove onApprove;
    private static OnCancel onCancel;
    private static OnError onError;

    public static void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }

    public static void registerCallbacks(OnApprove approve, OnCancel cancel, OnError error) {
        onApprove = approve;
        onCancel = cancel;
        onError = error;
    }

    /** The buyer's answer arrives later on the main thread, as it does when the checkout closes. */
    public static void startCheckout(CreateOrder createOrder) {
        // No checkout screen opens, setConfig's values are never read and onError is never called,
        // whereas the SDK shows PayPal's checkout and reports failures to onError.
        createOrder.create(new CreateOrderActions(orderId -> {
            boolean approved = buyerApproves;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (approved) {
                    onApprove.onApprove(new Approval(orderId));
                } else {
                    onCancel.onCancel();
                }
            });
        }));
    }
}
