/*
 * Supplies CheckoutStateDaoImpl instances to Dagger. create always returns the one factory held by
 * InstanceHolder, while get and newInstance build a new DAO on every call.
 */
package com.paypal.pyplcheckout.state.data.daos;

import dagger.internal.Factory;

public final class CheckoutStateDaoImpl_Factory implements Factory {
  @Override
  public CheckoutStateDaoImpl get() {
    return newInstance();
  }

  public static CheckoutStateDaoImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CheckoutStateDaoImpl newInstance() {
    return new CheckoutStateDaoImpl();
  }

  /**
   * The JVM initializes this nested class only when getInstance first runs, so the single factory
   * is created lazily and only once.
   */
  public static final class InstanceHolder {
    private static final CheckoutStateDaoImpl_Factory INSTANCE = new CheckoutStateDaoImpl_Factory();

    private InstanceHolder() {}

    public static CheckoutStateDaoImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
