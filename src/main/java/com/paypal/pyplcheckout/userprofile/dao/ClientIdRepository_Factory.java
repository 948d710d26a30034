/*
 * Supplies ClientIdRepository to Dagger. create always returns the one factory held by
 * InstanceHolder, while get and newInstance call the no-argument constructor each time.
 */
package com.paypal.pyplcheckout.userprofile.dao;

import dagger.internal.Factory;

public final class ClientIdRepository_Factory implements Factory {
  @Override
  public ClientIdRepository get() {
    return newInstance();
  }

  public static ClientIdRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ClientIdRepository newInstance() {
    return new ClientIdRepository();
  }

  /**
   * Loaded only on the first getInstance call, so the single factory is created lazily by class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final ClientIdRepository_Factory INSTANCE = new ClientIdRepository_Factory();

    private InstanceHolder() {}

    public static ClientIdRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
