package com.paypal.pyplcheckout.userprofile.usecase;

import com.paypal.pyplcheckout.userprofile.dao.ClientIdRepository;

import ij.a_2;

/**
 * Stores only the provider; the repository is fetched on each get(), never at construction.
 */
public final class GetCachedClientIdUseCase_Factory implements a_2 {
  private final a_2 clientIdRepositoryProvider;

  public GetCachedClientIdUseCase_Factory(a_2 clientIdRepositoryProvider) {
    this.clientIdRepositoryProvider = clientIdRepositoryProvider;
  }

  @Override
  public GetCachedClientIdUseCase get() {
    return newInstance((ClientIdRepository) clientIdRepositoryProvider.get());
  }

  public static GetCachedClientIdUseCase_Factory create(
      a_2 clientIdRepositoryProvider) {
    return new GetCachedClientIdUseCase_Factory(clientIdRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository.
   */
  public static GetCachedClientIdUseCase newInstance(ClientIdRepository clientIdRepository) {
    return new GetCachedClientIdUseCase(clientIdRepository);
  }
}
