/*
 * Exposes the checkout state as a StateFlow by forwarding to the CheckoutStateRepository given at
 * construction.
 */
package com.paypal.pyplcheckout.state.usecase;

import com.paypal.pyplcheckout.state.data.repositories.CheckoutStateRepository;

import kotlinx.coroutines.flow.StateFlow;

import qg.b_2;

public final class GetCheckoutStateUseCase {
    private final CheckoutStateRepository checkoutStateRepository;

    /**
     * The repository is fixed here, so every invoke reads from the same repository and returns
     * whatever flow that repository hands out at that moment.
     */
    public GetCheckoutStateUseCase(CheckoutStateRepository checkoutStateRepository) {
        b_2.f0(checkoutStateRepository, "checkoutStateRepository");
        this.checkoutStateRepository = checkoutStateRepository;
    }

    /**
     * Passes the repository's StateFlow through unchanged; no caching or mapping happens here.
     */
    public final StateFlow invoke() {
        return this.checkoutStateRepository.getCheckoutState();
    }
}
