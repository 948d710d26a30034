// Stand-in: Stripe's StripeEditText (Stripe is not served): a plain EditText.
package com.stripe.android.view;

import android.content.Context;
import android.widget.EditText;

public class StripeEditText extends EditText {
    public StripeEditText(Context context) {
        super(context);
    }

    public StripeEditText(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
