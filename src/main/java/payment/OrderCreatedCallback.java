package payment;

import callbacks.Callback;

import com.paypal.checkout.createorder.CreateOrderActions;

import support.ConstructorMarker;

public final class OrderCreatedCallback implements CreateOrderActions.OnOrderCreated, Callback {

    @Override
    public void onCreated(String str) {
    }

    public OrderCreatedCallback(ConstructorMarker marker) {
    }

    public OrderCreatedCallback() {
    }
}
