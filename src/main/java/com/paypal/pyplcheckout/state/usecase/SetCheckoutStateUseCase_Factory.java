/*
 * Supplies SetCheckoutStateUseCase to Dagger. The factory keeps an upstream repository provider;
 * each get call pulls a repository from it, casts it, and passes it to newInstance.
 */
package com.paypal.pyplcheckout.state.usecase;

import com.paypal.pyplcheckout.state.data.repositories.CheckoutStateRepository;

import dagger.internal.Factory;

public final class SetCheckoutStateUseCase_Factory implements Factory {
  private final Factory checkoutStateRepositoryProvider;

  public SetCheckoutStateUseCase_Factory(
      Factory checkoutStateRepositoryProvider) {
    this.checkoutStateRepositoryProvider = checkoutStateRepositoryProvider;
  }

  @Override
  public SetCheckoutStateUseCase get() {
    // A write affects readers only if this use case's repository is the one the
    // GetCheckoutStateUseCase reads from, which depends on what the provider returns.
    return newInstance((CheckoutStateRepository) checkoutStateRepositoryProvider.get());
  }

  public static SetCheckoutStateUseCase_Factory create(
      Factory checkoutStateRepositoryProvider) {
    return new SetCheckoutStateUseCase_Factory(checkoutStateRepositoryProvider);
  }

  public static SetCheckoutStateUseCase newInstance(
      CheckoutStateRepository checkoutStateRepository) {
    return new SetCheckoutStateUseCase(checkoutStateRepository);
  }
}
