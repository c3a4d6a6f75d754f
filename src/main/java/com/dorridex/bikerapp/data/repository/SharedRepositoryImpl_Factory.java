/*
 * Builds SharedRepositoryImpl objects, which need no dependencies, through one shared factory.
 */
package com.dorridex.bikerapp.data.repository;

import dagger.internal.Factory;

public final class SharedRepositoryImpl_Factory implements Factory<SharedRepositoryImpl> {
  @Override
  public SharedRepositoryImpl get() {
    return newInstance();
  }

  public static SharedRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedRepositoryImpl newInstance() {
    return new SharedRepositoryImpl();
  }

  /**
   * Class initialisation runs once, so every create() returns this same factory, yet each get()
   * still constructs a new SharedRepositoryImpl.
   */
  private static final class InstanceHolder {
    private static final SharedRepositoryImpl_Factory INSTANCE = new SharedRepositoryImpl_Factory();
  }
}
