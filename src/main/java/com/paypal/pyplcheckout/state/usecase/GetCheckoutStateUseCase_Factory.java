package com.paypal.pyplcheckout.state.usecase;

import com.paypal.pyplcheckout.state.data.repositories.CheckoutStateRepository;

import ij.a_2;

public final class GetCheckoutStateUseCase_Factory implements a_2 {
  private final a_2 checkoutStateRepositoryProvider;

  public GetCheckoutStateUseCase_Factory(
      a_2 checkoutStateRepositoryProvider) {
    this.checkoutStateRepositoryProvider = checkoutStateRepositoryProvider;
  }

  /**
   * Each get() fetches the repository from the provider and wraps it in a new use case. Nothing is
   * cached here.
   */
  @Override
  public GetCheckoutStateUseCase get() {
    return newInstance((CheckoutStateRepository) checkoutStateRepositoryProvider.get());
  }

  public static GetCheckoutStateUseCase_Factory create(
      a_2 checkoutStateRepositoryProvider) {
    return new GetCheckoutStateUseCase_Factory(checkoutStateRepositoryProvider);
  }

  public static GetCheckoutStateUseCase newInstance(CheckoutStateRepository checkoutStateRepository) {
    return new GetCheckoutStateUseCase(checkoutStateRepository);
  }
}
