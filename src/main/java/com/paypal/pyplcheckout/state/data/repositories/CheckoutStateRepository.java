package com.paypal.pyplcheckout.state.data.repositories;

import com.paypal.pyplcheckout.state.data.model.CheckoutState;

import kotlinx.coroutines.flow.StateFlow;

public interface CheckoutStateRepository {
    /**
     * Returns a StateFlow, not the plain CheckoutState the DAO returns.
     */
    StateFlow getCheckoutState();
    void setCheckoutState(CheckoutState checkoutState);
}
