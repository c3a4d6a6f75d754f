/*
 * Builds TrackingRepositoryImpl objects from providers of AppPreferences, TrackingApi and
 * ApiDispatcher. The constructor only keeps the providers; each get() resolves them in that order
 * and hands the values to newInstance, so every call yields a new repository, and a throwing
 * provider stops construction before the later providers run.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.TrackingApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrackingRepositoryImpl_Factory implements Factory<TrackingRepositoryImpl> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<TrackingApi> trackingApiProvider;

  private final Provider<ApiDispatcher> apiDispatcherProvider;

  public TrackingRepositoryImpl_Factory(Provider<AppPreferences> prefsProvider,
      Provider<TrackingApi> trackingApiProvider, Provider<ApiDispatcher> apiDispatcherProvider) {
    this.prefsProvider = prefsProvider;
    this.trackingApiProvider = trackingApiProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
  }

  @Override
  public TrackingRepositoryImpl get() {
    // Preferences are resolved first and the dispatcher last, unlike the dispatcher-first order of
    // the two-provider factories here.
    return newInstance(prefsProvider.get(), trackingApiProvider.get(), apiDispatcherProvider.get());
  }

  public static TrackingRepositoryImpl_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<TrackingApi> trackingApiProvider, Provider<ApiDispatcher> apiDispatcherProvider) {
    return new TrackingRepositoryImpl_Factory(prefsProvider, trackingApiProvider, apiDispatcherProvider);
  }

  /**
   * Usable without providers when all three values are already resolved.
   */
  public static TrackingRepositoryImpl newInstance(AppPreferences prefs, TrackingApi trackingApi,
      ApiDispatcher apiDispatcher) {
    return new TrackingRepositoryImpl(prefs, trackingApi, apiDispatcher);
  }
}
