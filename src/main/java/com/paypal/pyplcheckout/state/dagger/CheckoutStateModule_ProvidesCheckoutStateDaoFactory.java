/*
 * Adapts CheckoutStateModule to Dagger's Factory interface for the DAO. get delegates to the
 * static providesCheckoutStateDao, which calls the module method and passes the result to w_2.G
 * before returning it.
 */
package com.paypal.pyplcheckout.state.dagger;

import com.paypal.pyplcheckout.state.data.daos.CheckoutStateDao;

import dagger.internal.Factory;

import jg.w_2;

public final class CheckoutStateModule_ProvidesCheckoutStateDaoFactory implements Factory {
  private final CheckoutStateModule module;

  public CheckoutStateModule_ProvidesCheckoutStateDaoFactory(CheckoutStateModule module) {
    this.module = module;
  }

  @Override
  public CheckoutStateDao get() {
    return providesCheckoutStateDao(module);
  }

  public static CheckoutStateModule_ProvidesCheckoutStateDaoFactory create(
      CheckoutStateModule module) {
    return new CheckoutStateModule_ProvidesCheckoutStateDaoFactory(module);
  }

  /**
   * Because this method is static, code that already holds a module can get a DAO without building
   * a factory, and each call yields a new DAO.
   */
  public static CheckoutStateDao providesCheckoutStateDao(CheckoutStateModule instance) {
    CheckoutStateDao dao = instance.providesCheckoutStateDao();
    w_2.G(dao);
    return dao;
  }
}
