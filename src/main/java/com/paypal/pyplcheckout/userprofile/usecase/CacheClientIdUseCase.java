/*
 * Triggers the repository's cacheClientIdChanged call. invoke takes no input and returns nothing,
 * so its whole effect lies in ClientIdRepository.
 */
package com.paypal.pyplcheckout.userprofile.usecase;

import com.paypal.pyplcheckout.userprofile.dao.ClientIdRepository;

import qg.b_2;

public final class CacheClientIdUseCase {
    private final ClientIdRepository clientIdRepository;

    public CacheClientIdUseCase(ClientIdRepository clientIdRepository) {
        b_2.f0(clientIdRepository, "clientIdRepository");
        this.clientIdRepository = clientIdRepository;
    }

    /**
     * Callers that later read through GetCachedClientIdUseCase see this call only if both use
     * cases hold the same repository.
     */
    public final void invoke() {
        this.clientIdRepository.cacheClientIdChanged();
    }
}
