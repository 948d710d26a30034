// Stand-in: Stripe's card brand view (not rebuilt): whether the card is eligible for brand choice (CBC).
package com.stripe.android.view;

import android.content.Context;
import android.widget.FrameLayout;

public class CardBrandView extends FrameLayout {
    private boolean cbcEligible;

    public CardBrandView(Context context) {
        super(context);
    }

    public final boolean isCbcEligible() {
        return cbcEligible;
    }

    public final void setCbcEligible(boolean cbcEligible) {
        this.cbcEligible = cbcEligible;
    }
}
