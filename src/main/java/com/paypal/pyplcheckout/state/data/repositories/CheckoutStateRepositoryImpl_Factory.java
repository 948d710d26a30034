/*
 * Builds CheckoutStateRepositoryImpl directly through its constructor rather than through
 * CheckoutStateModule. A factory instance keeps providers for the DAO and the coroutine scope.
 * Each get call asks both providers for a value, casts the values, and passes them to newInstance,
 * which calls the constructor.
 */
package com.paypal.pyplcheckout.state.data.repositories;

import com.paypal.pyplcheckout.state.data.daos.CheckoutStateDao;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutStateRepositoryImpl_Factory implements Factory {
  private final Factory checkoutStateDaoProvider;

  private final Factory scopeProvider;

  public CheckoutStateRepositoryImpl_Factory(Factory checkoutStateDaoProvider,
      Factory scopeProvider) {
    this.checkoutStateDaoProvider = checkoutStateDaoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CheckoutStateRepositoryImpl get() {
    // The DAO provider is queried before the scope provider on each call. A new repository is
    // built every time, so two repositories see the same state only if the DAO provider returns
    // the same DAO.
    return newInstance((CheckoutStateDao) checkoutStateDaoProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static CheckoutStateRepositoryImpl_Factory create(
      Factory checkoutStateDaoProvider, Factory scopeProvider) {
    return new CheckoutStateRepositoryImpl_Factory(checkoutStateDaoProvider, scopeProvider);
  }

  public static CheckoutStateRepositoryImpl newInstance(CheckoutStateDao checkoutStateDao,
      CoroutineScope scope) {
    return new CheckoutStateRepositoryImpl(checkoutStateDao, scope);
  }
}
