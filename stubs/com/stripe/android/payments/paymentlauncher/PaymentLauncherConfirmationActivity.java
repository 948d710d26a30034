// Stand-in: Stripe's payment launcher confirmation activity (billing, not rebuilt): j = finishWithResult.
package com.stripe.android.payments.paymentlauncher;

import android.app.Activity;
import android.content.Intent;

public class PaymentLauncherConfirmationActivity extends Activity {

    public final void j(fg.d_2 result) {
        setResult(RESULT_OK, new Intent().putExtra("extra_result", result));
        finish();
    }
}
