/*
 * Holds the current checkout state in a single mutable field that starts at
 * CheckoutState.PreReview.INSTANCE. The getter returns that field and the setter replaces it.
 */
package com.paypal.pyplcheckout.state.data.daos;

import com.paypal.pyplcheckout.state.data.model.CheckoutState;

import qg.b_2;

public final class CheckoutStateDaoImpl implements CheckoutStateDao {
    private CheckoutState checkoutState;

    public CheckoutStateDaoImpl() {
        // Every new instance reports PreReview until setCheckoutState is first called on it.
        this.checkoutState = CheckoutState.PreReview.INSTANCE;
    }

    @Override
    public CheckoutState getCheckoutState() {
        return this.checkoutState;
    }

    @Override
    public void setCheckoutState(CheckoutState state) {
        b_2.f0(state, "state");
        this.checkoutState = state;
    }
}
