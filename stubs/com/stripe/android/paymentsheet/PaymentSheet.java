// Stand-in for Stripe's PaymentSheet (a billing service that can't be had here): no sheet is shown and no card is charged; each presented payment reports unpaid (Canceled) unless a test sets `result` itself.
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

public class PaymentSheet {

    /** What every presented sheet reports; only a test's own code sets anything else. */
    public static PaymentSheetResult result = PaymentSheetResult.Canceled.INSTANCE;

    private final PaymentSheetResultCallback callback;

    /**
     * Stripe registers an activity-result launcher here, so it must be built before the activity
     * starts; this stub ignores the activity.
     */
    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    /** The outcome arrives later on the main thread, as it does when a sheet closes. */
    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult outcome = result;
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentSheetResult(outcome));
    }

    public static final class Configuration {
        public final String merchantDisplayName;
        public final boolean allowsDelayedPaymentMethods;

        Configuration(String merchantDisplayName, boolean allowsDelayedPaymentMethods) {
            this.merchantDisplayName = merchantDisplayName;
            this.allowsDelayedPaymentMethods = allowsDelayedPaymentMethods;
        }

        public static final class Builder {
            private final String merchantDisplayName;
            private boolean allowsDelayedPaymentMethods;

            public Builder(String merchantDisplayName) {
                this.merchantDisplayName = merchantDisplayName;
            }

            public Builder allowsDelayedPaymentMethods(boolean allows) {
                this.allowsDelayedPaymentMethods = allows;
                return this;
            }

            public Configuration build() {
                return new Configuration(merchantDisplayName, allowsDelayedPaymentMethods);
            }
        }
    }
}
