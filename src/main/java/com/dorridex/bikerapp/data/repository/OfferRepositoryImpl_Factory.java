package com.dorridex.bikerapp.data.repository;

import android.content.Context;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.event.EventManager;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.OrderApi;
import com.dorridex.bikerapp.services.controllers.LocationController;
import com.dorridex.bikerapp.services.controllers.NotificationController;

import ji.a_2;

import qh.c_2;

/**
 * Builds OfferRepositoryImpl from eight providers and caches nothing itself.
 */
public final class OfferRepositoryImpl_Factory implements c_2<OfferRepositoryImpl> {
  private final a_2<AppPreferences> prefsProvider;

  private final a_2<ApiDispatcher> apiDispatcherProvider;

  private final a_2<LocationController> locationControllerProvider;

  private final a_2<EventManager> eventManagerProvider;

  private final a_2<OrderApi> orderApiProvider;

  private final a_2<SharedRepository> shareRepoProvider;

  private final a_2<Context> contextProvider;

  private final a_2<NotificationController> notificationControllerProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs, so creating the factory
   * has no side effects on them.
   */
  public OfferRepositoryImpl_Factory(a_2<AppPreferences> prefsProvider,
      a_2<ApiDispatcher> apiDispatcherProvider,
      a_2<LocationController> locationControllerProvider,
      a_2<EventManager> eventManagerProvider, a_2<OrderApi> orderApiProvider,
      a_2<SharedRepository> shareRepoProvider, a_2<Context> contextProvider,
      a_2<NotificationController> notificationControllerProvider) {
    this.prefsProvider = prefsProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.orderApiProvider = orderApiProvider;
    this.shareRepoProvider = shareRepoProvider;
    this.contextProvider = contextProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  /**
   * Every call resolves all eight providers again and constructs a new OfferRepositoryImpl. Any
   * sharing has to come from the providers or the caller.
   */
  @Override
  public OfferRepositoryImpl get() {
    // Arguments follow the target constructor's parameter order. Adding a dependency means
    // changing the field, both constructors and this call together.
    return newInstance(prefsProvider.get(), apiDispatcherProvider.get(), locationControllerProvider.get(), eventManagerProvider.get(), orderApiProvider.get(), shareRepoProvider.get(), contextProvider.get(), notificationControllerProvider.get());
  }

  public static OfferRepositoryImpl_Factory create(a_2<AppPreferences> prefsProvider,
      a_2<ApiDispatcher> apiDispatcherProvider,
      a_2<LocationController> locationControllerProvider,
      a_2<EventManager> eventManagerProvider, a_2<OrderApi> orderApiProvider,
      a_2<SharedRepository> shareRepoProvider, a_2<Context> contextProvider,
      a_2<NotificationController> notificationControllerProvider) {
    return new OfferRepositoryImpl_Factory(prefsProvider, apiDispatcherProvider, locationControllerProvider, eventManagerProvider, orderApiProvider, shareRepoProvider, contextProvider, notificationControllerProvider);
  }

  /**
   * Passes values straight through with no null check, for callers that already hold the
   * dependencies.
   */
  public static OfferRepositoryImpl newInstance(AppPreferences prefs, ApiDispatcher apiDispatcher,
      LocationController locationController, EventManager eventManager, OrderApi orderApi,
      SharedRepository shareRepo, Context context,
      NotificationController notificationController) {
    return new OfferRepositoryImpl(prefs, apiDispatcher, locationController, eventManager, orderApi, shareRepo, context, notificationController);
  }
}
