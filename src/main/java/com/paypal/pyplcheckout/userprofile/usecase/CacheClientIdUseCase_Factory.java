/*
 * Supplies CacheClientIdUseCase to Dagger. The factory keeps an upstream repository provider; each
 * get call pulls a repository from it, casts it, and passes it to newInstance, which calls the
 * constructor.
 */
package com.paypal.pyplcheckout.userprofile.usecase;

import com.paypal.pyplcheckout.userprofile.dao.ClientIdRepository;

import dagger.internal.Factory;

public final class CacheClientIdUseCase_Factory implements Factory {
  private final Factory clientIdRepositoryProvider;

  public CacheClientIdUseCase_Factory(Factory clientIdRepositoryProvider) {
    this.clientIdRepositoryProvider = clientIdRepositoryProvider;
  }

  @Override
  public CacheClientIdUseCase get() {
    // A new use case is built on every call. A provider that returns a different
    // ClientIdRepository each time would keep this use case apart from readers of the cached
    // value.
    return newInstance((ClientIdRepository) clientIdRepositoryProvider.get());
  }

  public static CacheClientIdUseCase_Factory create(
      Factory clientIdRepositoryProvider) {
    return new CacheClientIdUseCase_Factory(clientIdRepositoryProvider);
  }

  public static CacheClientIdUseCase newInstance(ClientIdRepository clientIdRepository) {
    return new CacheClientIdUseCase(clientIdRepository);
  }
}
