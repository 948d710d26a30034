// Stand-in: Stripe's collect-bank-account activity (billing, not rebuilt): H = its Financial Connections proxy, set once it starts.
package com.stripe.android.payments.bankaccount.ui;

import android.app.Activity;

public class CollectBankAccountActivity extends Activity {

    public eg.d_2 H;
}
