/*
 * Supplies GetCachedClientIdUseCase to Dagger. The factory keeps an upstream repository provider;
 * each get call pulls a repository from it, casts it, and passes it to newInstance, which calls
 * the constructor.
 */
package com.paypal.pyplcheckout.userprofile.usecase;

import com.paypal.pyplcheckout.userprofile.dao.ClientIdRepository;

import dagger.internal.Factory;

public final class GetCachedClientIdUseCase_Factory implements Factory {
  private final Factory clientIdRepositoryProvider;

  public GetCachedClientIdUseCase_Factory(Factory clientIdRepositoryProvider) {
    this.clientIdRepositoryProvider = clientIdRepositoryProvider;
  }

  @Override
  public GetCachedClientIdUseCase get() {
    // A provider that returns the wrong type fails here with a ClassCastException. A new use case
    // is built on each call, sharing state with CacheClientIdUseCase only through the same
    // repository.
    return newInstance((ClientIdRepository) clientIdRepositoryProvider.get());
  }

  public static GetCachedClientIdUseCase_Factory create(
      Factory clientIdRepositoryProvider) {
    return new GetCachedClientIdUseCase_Factory(clientIdRepositoryProvider);
  }

  public static GetCachedClientIdUseCase newInstance(ClientIdRepository clientIdRepository) {
    return new GetCachedClientIdUseCase(clientIdRepository);
  }
}
