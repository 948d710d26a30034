// Stand-in: Stripe's primary (buy) button (not rebuilt): d = updateState (processing), c = updateUiState;
// K = what its footer shows beside the text.
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.widget.Button;

public class PrimaryButton extends Button {
    public xg.y1_2 state;
    public og.u_2 uiState;
    public Object K;

    public PrimaryButton(Context context) {
        super(context);
    }

    public final void d(xg.y1_2 state) {
        this.state = state;
    }

    public final void c(og.u_2 uiState) {
        this.uiState = uiState;
    }
}
