// Stand-in: Stripe's multiline card widget (not rebuilt): only its card brand view is read.
package com.stripe.android.view;

import android.content.Context;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {
    private final CardBrandView cardBrandView;

    public CardMultilineWidget(Context context) {
        super(context);
        cardBrandView = new CardBrandView(context);
        addView(cardBrandView);
    }

    public final CardBrandView getCardBrandView$payments_core_release() {
        return cardBrandView;
    }
}
