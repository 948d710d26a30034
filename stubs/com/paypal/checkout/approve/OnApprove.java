// Stand-in for the PayPal checkout SDK's approval callback.
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
