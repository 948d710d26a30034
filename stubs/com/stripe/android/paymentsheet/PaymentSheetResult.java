// Stand-in for Stripe's PaymentSheet outcome: completed, canceled or failed.
package com.stripe.android.paymentsheet;

/**
 * Unlike Stripe's sealed, Parcelable class, this stub is neither.
 */
public abstract class PaymentSheetResult {

    public static final class Completed extends PaymentSheetResult {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class Canceled extends PaymentSheetResult {
        public static final Canceled INSTANCE = new Canceled();
    }

    public static final class Failed extends PaymentSheetResult {
        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
