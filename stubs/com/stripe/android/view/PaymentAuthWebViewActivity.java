// Stand-in: Stripe's 3-D Secure web-view activity (not rebuilt): l() = its view binding, whose t is the progress bar.
package com.stripe.android.view;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

public class PaymentAuthWebViewActivity extends Activity {

    private Binding binding;

    public final Binding l() {
        if (binding == null) {
            binding = new Binding(new ProgressBar(this));
        }
        return binding;
    }

    public static final class Binding {
        public final View t;

        public Binding(View progressBar) {
            this.t = progressBar;
        }
    }
}
