package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.TrackingApi;

import ji.a_2;

import qh.c_2;

/**
 * Builds TrackingRepositoryImpl; here the dispatcher is the last argument, not the first.
 */
public final class TrackingRepositoryImpl_Factory implements c_2<TrackingRepositoryImpl> {
  private final a_2<AppPreferences> prefsProvider;

  private final a_2<TrackingApi> trackingApiProvider;

  private final a_2<ApiDispatcher> apiDispatcherProvider;

  /**
   * Stores providers only; nothing resolves until get().
   */
  public TrackingRepositoryImpl_Factory(a_2<AppPreferences> prefsProvider,
      a_2<TrackingApi> trackingApiProvider, a_2<ApiDispatcher> apiDispatcherProvider) {
    this.prefsProvider = prefsProvider;
    this.trackingApiProvider = trackingApiProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
  }

  @Override
  public TrackingRepositoryImpl get() {
    // Order is fixed as preferences, TrackingApi, dispatcher. Every call yields a new instance.
    return newInstance(prefsProvider.get(), trackingApiProvider.get(), apiDispatcherProvider.get());
  }

  public static TrackingRepositoryImpl_Factory create(a_2<AppPreferences> prefsProvider,
      a_2<TrackingApi> trackingApiProvider, a_2<ApiDispatcher> apiDispatcherProvider) {
    return new TrackingRepositoryImpl_Factory(prefsProvider, trackingApiProvider, apiDispatcherProvider);
  }

  /**
   * Passes arguments through unchecked.
   */
  public static TrackingRepositoryImpl newInstance(AppPreferences prefs, TrackingApi trackingApi,
      ApiDispatcher apiDispatcher) {
    return new TrackingRepositoryImpl(prefs, trackingApi, apiDispatcher);
  }
}
