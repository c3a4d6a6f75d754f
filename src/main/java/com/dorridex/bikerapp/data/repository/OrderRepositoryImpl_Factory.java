package com.dorridex.bikerapp.data.repository;

import android.content.Context;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.event.EventManager;
import com.dorridex.bikerapp.common.util.location.GpsLiveData;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.OrderApi;
import com.dorridex.bikerapp.services.controllers.LocationController;

import resources.StringResourceProvider;

import ji.a_2;

import qh.c_2;

/**
 * Builds OrderRepositoryImpl from eight providers and keeps no instance of it.
 */
public final class OrderRepositoryImpl_Factory implements c_2<OrderRepositoryImpl> {
  private final a_2<AppPreferences> prefsProvider;

  private final a_2<ApiDispatcher> apiDispatcherProvider;

  private final a_2<OrderApi> orderApiProvider;

  private final a_2<EventManager> eventManagerProvider;

  private final a_2<Context> contextProvider;

  private final a_2<StringResourceProvider> stringResourceProvider;

  private final a_2<GpsLiveData> gpsLiveDataProvider;

  private final a_2<LocationController> locationControllerProvider;

  /**
   * Stores the providers only; none is queried here.
   */
  public OrderRepositoryImpl_Factory(a_2<AppPreferences> prefsProvider,
      a_2<ApiDispatcher> apiDispatcherProvider, a_2<OrderApi> orderApiProvider,
      a_2<EventManager> eventManagerProvider, a_2<Context> contextProvider,
      a_2<StringResourceProvider> stringResourceProvider,
      a_2<GpsLiveData> gpsLiveDataProvider,
      a_2<LocationController> locationControllerProvider) {
    this.prefsProvider = prefsProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.orderApiProvider = orderApiProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.contextProvider = contextProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.gpsLiveDataProvider = gpsLiveDataProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  /**
   * Resolves every provider on each call, so each call yields a distinct OrderRepositoryImpl.
   */
  @Override
  public OrderRepositoryImpl get() {
    // Argument order follows OrderRepositoryImpl's constructor, which differs from
    // OfferRepositoryImpl's (OrderApi is third here). The two lists cannot be copied across.
    return newInstance(prefsProvider.get(), apiDispatcherProvider.get(), orderApiProvider.get(), eventManagerProvider.get(), contextProvider.get(), stringResourceProvider.get(), gpsLiveDataProvider.get(), locationControllerProvider.get());
  }

  public static OrderRepositoryImpl_Factory create(a_2<AppPreferences> prefsProvider,
      a_2<ApiDispatcher> apiDispatcherProvider, a_2<OrderApi> orderApiProvider,
      a_2<EventManager> eventManagerProvider, a_2<Context> contextProvider,
      a_2<StringResourceProvider> stringResourceProvider,
      a_2<GpsLiveData> gpsLiveDataProvider,
      a_2<LocationController> locationControllerProvider) {
    return new OrderRepositoryImpl_Factory(prefsProvider, apiDispatcherProvider, orderApiProvider, eventManagerProvider, contextProvider, stringResourceProvider, gpsLiveDataProvider, locationControllerProvider);
  }

  /**
   * No null checks; arguments go straight to the constructor.
   */
  public static OrderRepositoryImpl newInstance(AppPreferences prefs, ApiDispatcher apiDispatcher,
      OrderApi orderApi, EventManager eventManager, Context context,
      StringResourceProvider stringResourceProvider, GpsLiveData gpsLiveData,
      LocationController locationController) {
    return new OrderRepositoryImpl(prefs, apiDispatcher, orderApi, eventManager, context, stringResourceProvider, gpsLiveData, locationController);
  }
}
