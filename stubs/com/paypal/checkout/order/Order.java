// Stand-in for the PayPal checkout SDK's order: intent, app context and purchase units.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;

import java.util.List;

public class Order {
    public final OrderIntent intent;
    public final AppContext appContext;
    public final List<PurchaseUnit> purchaseUnits;

    /** The fourth value is passed as null by the app and not kept. */
    public Order(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnits, Object unused) {
        this.intent = intent;
        this.appContext = appContext;
        this.purchaseUnits = purchaseUnits;
    }
}
