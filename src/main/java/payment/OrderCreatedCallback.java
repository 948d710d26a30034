/*
 * Empty listener passed when a PayPal order is created: it ignores the created order id, and both
 * constructors do nothing.
 */
package payment;

import callbacks.Callback;

import com.paypal.checkout.createorder.CreateOrderActions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderCreatedCallback implements CreateOrderActions.OnOrderCreated, Callback {

    @Override
    public void onCreated(String str) {
    }

    public OrderCreatedCallback(DefaultConstructorMarker marker) {
    }

    public OrderCreatedCallback() {
    }
}
