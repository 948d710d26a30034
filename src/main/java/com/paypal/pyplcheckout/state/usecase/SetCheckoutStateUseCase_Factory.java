package com.paypal.pyplcheckout.state.usecase;

import com.paypal.pyplcheckout.state.data.repositories.CheckoutStateRepository;

import ij.a_2;

public final class SetCheckoutStateUseCase_Factory implements a_2 {
  private final a_2 checkoutStateRepositoryProvider;

  public SetCheckoutStateUseCase_Factory(
      a_2 checkoutStateRepositoryProvider) {
    this.checkoutStateRepositoryProvider = checkoutStateRepositoryProvider;
  }

  /**
   * Every call yields a new use case around whatever repository the provider returns at that
   * moment.
   */
  @Override
  public SetCheckoutStateUseCase get() {
    return newInstance((CheckoutStateRepository) checkoutStateRepositoryProvider.get());
  }

  public static SetCheckoutStateUseCase_Factory create(
      a_2 checkoutStateRepositoryProvider) {
    return new SetCheckoutStateUseCase_Factory(checkoutStateRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider and wraps the given repository directly.
   */
  public static SetCheckoutStateUseCase newInstance(
      CheckoutStateRepository checkoutStateRepository) {
    return new SetCheckoutStateUseCase(checkoutStateRepository);
  }
}
