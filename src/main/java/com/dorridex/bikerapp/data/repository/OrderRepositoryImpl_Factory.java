/*
 * Builds OrderRepositoryImpl objects from eight injected providers, among them a string resource
 * source and GpsLiveData. The constructor and create only capture the providers; each get() asks
 * every provider for a value, in declaration order, and forwards the results to newInstance, which
 * runs the OrderRepositoryImpl constructor. No instance is cached here, so each get() yields a new
 * repository.
 */
package com.dorridex.bikerapp.data.repository;

import android.content.Context;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.event.EventManager;
import com.dorridex.bikerapp.common.util.location.GpsLiveData;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.OrderApi;
import com.dorridex.bikerapp.services.controllers.LocationController;

import resources.StringResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderRepositoryImpl_Factory implements Factory<OrderRepositoryImpl> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of StringResourceProvider, not a StringResourceProvider itself; get() unwraps
   * it with one extra get() call.
   */
  private final Provider<StringResourceProvider> stringResourceProvider;

  private final Provider<GpsLiveData> gpsLiveDataProvider;

  private final Provider<LocationController> locationControllerProvider;

  /**
   * Stores providers without invoking them, so building the factory never triggers construction of
   * any dependency.
   */
  public OrderRepositoryImpl_Factory(Provider<AppPreferences> prefsProvider,
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<OrderApi> orderApiProvider,
      Provider<EventManager> eventManagerProvider, Provider<Context> contextProvider,
      Provider<StringResourceProvider> stringResourceProvider,
      Provider<GpsLiveData> gpsLiveDataProvider,
      Provider<LocationController> locationControllerProvider) {
    this.prefsProvider = prefsProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.orderApiProvider = orderApiProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.contextProvider = contextProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.gpsLiveDataProvider = gpsLiveDataProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    // Arguments are evaluated left to right, prefsProvider first and locationControllerProvider
    // last; an exception from any provider stops the sequence before OrderRepositoryImpl is
    // constructed.
    return newInstance(prefsProvider.get(), apiDispatcherProvider.get(), orderApiProvider.get(), eventManagerProvider.get(), contextProvider.get(), stringResourceProvider.get(), gpsLiveDataProvider.get(), locationControllerProvider.get());
  }

  /**
   * Returns a fresh factory per call and does not reuse earlier factories.
   */
  public static OrderRepositoryImpl_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<OrderApi> orderApiProvider,
      Provider<EventManager> eventManagerProvider, Provider<Context> contextProvider,
      Provider<StringResourceProvider> stringResourceProvider,
      Provider<GpsLiveData> gpsLiveDataProvider,
      Provider<LocationController> locationControllerProvider) {
    return new OrderRepositoryImpl_Factory(prefsProvider, apiDispatcherProvider, orderApiProvider, eventManagerProvider, contextProvider, stringResourceProvider, gpsLiveDataProvider, locationControllerProvider);
  }

  /**
   * Lets a caller build the repository directly from ready values; parameter order matches the
   * order get() passes them, and every parameter type is distinct, so reordering these parameters
   * without the call in get() fails to compile rather than swapping values.
   */
  public static OrderRepositoryImpl newInstance(AppPreferences prefs, ApiDispatcher apiDispatcher,
      OrderApi orderApi, EventManager eventManager, Context context,
      StringResourceProvider stringResourceProvider, GpsLiveData gpsLiveData,
      LocationController locationController) {
    return new OrderRepositoryImpl(prefs, apiDispatcher, orderApi, eventManager, context, stringResourceProvider, gpsLiveData, locationController);
  }
}
