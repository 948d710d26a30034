// Stand-in: Stripe's Google Pay launcher activity (billing, not rebuilt): j = finishWithResult, H = its args.
package com.stripe.android.googlepaylauncher;

import android.app.Activity;
import android.content.Intent;

public class GooglePayLauncherActivity extends Activity {
    public Object H;

    public final void j(df.j_2 result) {
        setResult(RESULT_OK, new Intent().putExtra("extra_result", result));
        finish();
    }
}
