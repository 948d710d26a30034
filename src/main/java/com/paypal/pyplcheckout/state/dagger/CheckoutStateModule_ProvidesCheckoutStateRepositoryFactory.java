/*
 * Adapts CheckoutStateModule to Dagger's Factory interface for the repository. The factory keeps
 * the module and two upstream factories. Each get call pulls a DAO and a coroutine scope from
 * them, casts both, and hands them to the static providesCheckoutStateRepository, which calls the
 * module and passes the result to w_2.G before returning it.
 */
package com.paypal.pyplcheckout.state.dagger;

import com.paypal.pyplcheckout.state.data.daos.CheckoutStateDao;
import com.paypal.pyplcheckout.state.data.repositories.CheckoutStateRepository;

import dagger.internal.Factory;

import jg.w_2;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutStateModule_ProvidesCheckoutStateRepositoryFactory implements Factory {
  private final CheckoutStateModule module;

  private final Factory daoProvider;

  private final Factory scopeProvider;

  public CheckoutStateModule_ProvidesCheckoutStateRepositoryFactory(CheckoutStateModule module,
      Factory daoProvider, Factory scopeProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CheckoutStateRepository get() {
    // The providers are untyped, so one that returns the wrong type fails here with a
    // ClassCastException. Both providers are asked again on every call, so whether repositories
    // share a DAO depends on what daoProvider returns.
    return providesCheckoutStateRepository(module, (CheckoutStateDao) daoProvider.get(),
        (CoroutineScope) scopeProvider.get());
  }

  public static CheckoutStateModule_ProvidesCheckoutStateRepositoryFactory create(
      CheckoutStateModule module, Factory daoProvider,
      Factory scopeProvider) {
    return new CheckoutStateModule_ProvidesCheckoutStateRepositoryFactory(module, daoProvider, scopeProvider);
  }

  public static CheckoutStateRepository providesCheckoutStateRepository(CheckoutStateModule instance,
      CheckoutStateDao dao, CoroutineScope scope) {
    CheckoutStateRepository repository = instance.providesCheckoutStateRepository(dao, scope);
    w_2.G(repository);
    return repository;
  }
}
