/*
 * Supplies GetCheckoutStateUseCase to Dagger. The factory keeps an upstream repository provider;
 * each get call pulls a repository from it, casts it, and passes it to newInstance.
 */
package com.paypal.pyplcheckout.state.usecase;

import com.paypal.pyplcheckout.state.data.repositories.CheckoutStateRepository;

import dagger.internal.Factory;

public final class GetCheckoutStateUseCase_Factory implements Factory {
  private final Factory checkoutStateRepositoryProvider;

  public GetCheckoutStateUseCase_Factory(
      Factory checkoutStateRepositoryProvider) {
    this.checkoutStateRepositoryProvider = checkoutStateRepositoryProvider;
  }

  @Override
  public GetCheckoutStateUseCase get() {
    // The provider is consulted on every call and a new use case is built each time, so use cases
    // share a repository only if the provider returns the same one.
    return newInstance((CheckoutStateRepository) checkoutStateRepositoryProvider.get());
  }

  public static GetCheckoutStateUseCase_Factory create(
      Factory checkoutStateRepositoryProvider) {
    return new GetCheckoutStateUseCase_Factory(checkoutStateRepositoryProvider);
  }

  public static GetCheckoutStateUseCase newInstance(CheckoutStateRepository checkoutStateRepository) {
    return new GetCheckoutStateUseCase(checkoutStateRepository);
  }
}
