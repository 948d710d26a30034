/*
 * Writes a new checkout state by passing it to the CheckoutStateRepository given at construction.
 * Readers see the change through the repository's StateFlow rather than through this class.
 */
package com.paypal.pyplcheckout.state.usecase;

import com.paypal.pyplcheckout.state.data.model.CheckoutState;
import com.paypal.pyplcheckout.state.data.repositories.CheckoutStateRepository;

import qg.b_2;

public final class SetCheckoutStateUseCase {
    private final CheckoutStateRepository checkoutStateRepository;

    public SetCheckoutStateUseCase(CheckoutStateRepository checkoutStateRepository) {
        b_2.f0(checkoutStateRepository, "checkoutStateRepository");
        this.checkoutStateRepository = checkoutStateRepository;
    }

    /**
     * The state goes to the repository unchanged: this class adds no mapping, ordering or return
     * value, so the repository alone decides what happens on a repeated state.
     */
    public final void invoke(CheckoutState state) {
        b_2.f0(state, "state");
        this.checkoutStateRepository.setCheckoutState(state);
    }
}
