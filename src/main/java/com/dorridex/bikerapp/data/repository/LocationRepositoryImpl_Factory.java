/*
 * Produces LocationRepositoryImpl objects whose only dependency is a BoxLocationProvider, obtained
 * from an injected provider each time get() runs. create() and the constructor just store that
 * provider. newInstance performs the construction for both injected and direct callers.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.location.BoxLocationProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<BoxLocationProvider> locationProvider;

  public LocationRepositoryImpl_Factory(Provider<BoxLocationProvider> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    return newInstance(locationProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<BoxLocationProvider> locationProvider) {
    return new LocationRepositoryImpl_Factory(locationProvider);
  }

  public static LocationRepositoryImpl newInstance(BoxLocationProvider locationProvider) {
    return new LocationRepositoryImpl(locationProvider);
  }
}
