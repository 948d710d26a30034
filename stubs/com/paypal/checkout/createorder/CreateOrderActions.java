// Stand-in for the PayPal checkout SDK's order creation: each order gets a new id, which goes to the order's own callback and then on to the checkout.
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

import java.util.UUID;

public class CreateOrderActions {

    public interface OnOrderCreated {
        void onCreated(String orderId);
    }

    private final OnOrderCreated checkout;

    public CreateOrderActions(OnOrderCreated checkout) {
        this.checkout = checkout;
    }

    public void create(Order order, OnOrderCreated onOrderCreated) {
        // The order is not read or sent; the SDK gets the id from PayPal's orders service.
        String orderId = UUID.randomUUID().toString();
        if (onOrderCreated != null) {
            onOrderCreated.onCreated(orderId);
        }
        checkout.onCreated(orderId);
    }
}
