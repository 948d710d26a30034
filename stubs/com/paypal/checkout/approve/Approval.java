// Stand-in for the PayPal checkout SDK's approval of an order by the buyer.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

public class Approval {
    private final OrderActions orderActions;

    public Approval(String orderId) {
        this.orderActions = new OrderActions(orderId);
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
