package com.paypal.pyplcheckout.state.data.repositories;

import com.paypal.pyplcheckout.state.data.model.CheckoutState;

import ik.m1_2;

public interface CheckoutStateRepository {
    /**
     * Returns an m1_2, not the plain CheckoutState the DAO returns.
     */
    m1_2 getCheckoutState();
    void setCheckoutState(CheckoutState checkoutState);
}
