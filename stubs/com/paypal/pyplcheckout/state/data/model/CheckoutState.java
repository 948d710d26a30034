// Stand-in: checkout flow state of the PayPal checkout SDK (not served); PreReview is the first state.
package com.paypal.pyplcheckout.state.data.model;

public abstract class CheckoutState {
    public static final class PreReview extends CheckoutState {
        public static final PreReview INSTANCE = new PreReview();

        private PreReview() {}
    }
}
