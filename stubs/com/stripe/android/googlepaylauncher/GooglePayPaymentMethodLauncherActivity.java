// Stand-in: Stripe's Google Pay payment-method launcher activity (billing, not rebuilt): j = finishWithResult, H = its args.
package com.stripe.android.googlepaylauncher;

import android.app.Activity;
import android.content.Intent;

public class GooglePayPaymentMethodLauncherActivity extends Activity {
    public googlepay.LauncherArgs H;

    public final void j(df.h0_2 result) {
        setResult(RESULT_OK, new Intent().putExtra("extra_result", result));
        finish();
    }
}
