package com.paypal.pyplcheckout.userprofile.dao;

import ij.a_2;

public final class ClientIdRepository_Factory implements a_2 {
  @Override
  public ClientIdRepository get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory from the holder; its get() still creates a new repository every
   * call.
   */
  public static ClientIdRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ClientIdRepository newInstance() {
    return new ClientIdRepository();
  }

  public static final class InstanceHolder {
    private static final ClientIdRepository_Factory INSTANCE = new ClientIdRepository_Factory();

    private InstanceHolder() {}

    public static ClientIdRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
