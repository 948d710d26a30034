// Stand-in: checkout state DAO interface of the PayPal checkout SDK (not served): holds the current state.
package com.paypal.pyplcheckout.state.data.daos;

import com.paypal.pyplcheckout.state.data.model.CheckoutState;

public interface CheckoutStateDao {
    CheckoutState getCheckoutState();

    void setCheckoutState(CheckoutState state);
}
