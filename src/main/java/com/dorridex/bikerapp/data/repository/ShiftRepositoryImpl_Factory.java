/*
 * Builds ShiftRepositoryImpl objects from providers of an ApiDispatcher, a CapacityApi and
 * AppPreferences. The providers are stored at construction, and all three are queried on every
 * get() in that order, so each call yields a new repository built from the providers' current
 * values.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.CapacityApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShiftRepositoryImpl_Factory implements Factory<ShiftRepositoryImpl> {
  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<CapacityApi> capacityApiProvider;

  private final Provider<AppPreferences> prefsProvider;

  public ShiftRepositoryImpl_Factory(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<CapacityApi> capacityApiProvider, Provider<AppPreferences> prefsProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.capacityApiProvider = capacityApiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ShiftRepositoryImpl get() {
    // Preferences come last here, unlike in some sibling factories, matching the order in which
    // newInstance passes them to the ShiftRepositoryImpl constructor.
    return newInstance(apiDispatcherProvider.get(), capacityApiProvider.get(), prefsProvider.get());
  }

  /**
   * Returns a new factory per call.
   */
  public static ShiftRepositoryImpl_Factory create(
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<CapacityApi> capacityApiProvider,
      Provider<AppPreferences> prefsProvider) {
    return new ShiftRepositoryImpl_Factory(apiDispatcherProvider, capacityApiProvider, prefsProvider);
  }

  public static ShiftRepositoryImpl newInstance(ApiDispatcher apiDispatcher, CapacityApi capacityApi,
      AppPreferences prefs) {
    return new ShiftRepositoryImpl(apiDispatcher, capacityApi, prefs);
  }
}
