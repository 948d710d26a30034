/*
 * Reads a boolean from ClientIdRepository.getCachedClientId and returns it unchanged; no client id
 * value itself is returned.
 */
package com.paypal.pyplcheckout.userprofile.usecase;

import com.paypal.pyplcheckout.userprofile.dao.ClientIdRepository;

import qg.b_2;

public final class GetCachedClientIdUseCase {
    private final ClientIdRepository clientIdRepository;

    public GetCachedClientIdUseCase(ClientIdRepository clientIdRepository) {
        b_2.f0(clientIdRepository, "clientIdRepository");
        this.clientIdRepository = clientIdRepository;
    }

    /**
     * The result comes from the repository at call time and is not stored here, so repeated calls
     * can differ.
     */
    public final boolean invoke() {
        return this.clientIdRepository.getCachedClientId();
    }
}
