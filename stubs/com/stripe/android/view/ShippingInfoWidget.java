// Stand-in: Stripe's ShippingInfoWidget (Stripe is not served): the vertical layout its address form is inflated into.
package com.stripe.android.view;

import android.content.Context;
import android.widget.LinearLayout;

public class ShippingInfoWidget extends LinearLayout {
    public ShippingInfoWidget(Context context) {
        super(context);
        // Stripe inflates address fields here too.
        setOrientation(VERTICAL);
    }
}
