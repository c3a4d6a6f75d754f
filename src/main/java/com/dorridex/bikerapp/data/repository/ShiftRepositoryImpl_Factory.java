package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.CapacityApi;

import ji.a_2;

import qh.c_2;

/**
 * Builds ShiftRepositoryImpl; unlike most factories here, preferences come last.
 */
public final class ShiftRepositoryImpl_Factory implements c_2<ShiftRepositoryImpl> {
  private final a_2<ApiDispatcher> apiDispatcherProvider;

  private final a_2<CapacityApi> capacityApiProvider;

  private final a_2<AppPreferences> prefsProvider;

  public ShiftRepositoryImpl_Factory(a_2<ApiDispatcher> apiDispatcherProvider,
      a_2<CapacityApi> capacityApiProvider, a_2<AppPreferences> prefsProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.capacityApiProvider = capacityApiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ShiftRepositoryImpl get() {
    // Order is dispatcher, CapacityApi, preferences, matching ShiftRepositoryImpl's constructor.
    // Each call creates a new repository.
    return newInstance(apiDispatcherProvider.get(), capacityApiProvider.get(), prefsProvider.get());
  }

  public static ShiftRepositoryImpl_Factory create(
      a_2<ApiDispatcher> apiDispatcherProvider, a_2<CapacityApi> capacityApiProvider,
      a_2<AppPreferences> prefsProvider) {
    return new ShiftRepositoryImpl_Factory(apiDispatcherProvider, capacityApiProvider, prefsProvider);
  }

  /**
   * No null checks on the way through.
   */
  public static ShiftRepositoryImpl newInstance(ApiDispatcher apiDispatcher, CapacityApi capacityApi,
      AppPreferences prefs) {
    return new ShiftRepositoryImpl(apiDispatcher, capacityApi, prefs);
  }
}
