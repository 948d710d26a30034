package com.paypal.pyplcheckout.userprofile.usecase;

import com.paypal.pyplcheckout.userprofile.dao.ClientIdRepository;

import ij.a_2;

public final class CacheClientIdUseCase_Factory implements a_2 {
  private final a_2 clientIdRepositoryProvider;

  public CacheClientIdUseCase_Factory(a_2 clientIdRepositoryProvider) {
    this.clientIdRepositoryProvider = clientIdRepositoryProvider;
  }

  /**
   * Each get() builds a new use case. Whether the repository is shared depends on the provider.
   */
  @Override
  public CacheClientIdUseCase get() {
    return newInstance((ClientIdRepository) clientIdRepositoryProvider.get());
  }

  public static CacheClientIdUseCase_Factory create(
      a_2 clientIdRepositoryProvider) {
    return new CacheClientIdUseCase_Factory(clientIdRepositoryProvider);
  }

  public static CacheClientIdUseCase newInstance(ClientIdRepository clientIdRepository) {
    return new CacheClientIdUseCase(clientIdRepository);
  }
}
