// Stand-in for the PayPal checkout SDK's order app context.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

public class AppContext {
    public final UserAction userAction;

    AppContext(UserAction userAction) {
        this.userAction = userAction;
    }

    /**
     * Only the user action, unlike the SDK's fuller builder.
     */
    public static class Builder {
        private UserAction userAction;

        public Builder userAction(UserAction userAction) {
            this.userAction = userAction;
            return this;
        }

        public AppContext build() {
            return new AppContext(userAction);
        }
    }
}
