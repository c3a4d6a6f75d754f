/*
 * Builds OfferRepositoryImpl objects from eight javax.inject providers. The providers are captured
 * once at construction, and each get() call pulls one value from every provider and hands them, in
 * a fixed order, to the static newInstance, which calls the OfferRepositoryImpl constructor. The
 * factory keeps no repository of its own, so whether callers share one repository depends on the
 * Provider that wraps this factory, not on this class.
 */
package com.dorridex.bikerapp.data.repository;

import android.content.Context;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.event.EventManager;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.OrderApi;
import com.dorridex.bikerapp.services.controllers.LocationController;
import com.dorridex.bikerapp.services.controllers.NotificationController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OfferRepositoryImpl_Factory implements Factory<OfferRepositoryImpl> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<SharedRepository> shareRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  /**
   * Only stores the providers and calls none of them, so dependencies are resolved at get() time;
   * a null provider is not rejected here and only fails when get() dereferences it.
   */
  public OfferRepositoryImpl_Factory(Provider<AppPreferences> prefsProvider,
      Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<EventManager> eventManagerProvider, Provider<OrderApi> orderApiProvider,
      Provider<SharedRepository> shareRepoProvider, Provider<Context> contextProvider,
      Provider<NotificationController> notificationControllerProvider) {
    this.prefsProvider = prefsProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.orderApiProvider = orderApiProvider;
    this.shareRepoProvider = shareRepoProvider;
    this.contextProvider = contextProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  @Override
  public OfferRepositoryImpl get() {
    // Java evaluates these arguments left to right, so prefsProvider is queried first and
    // notificationControllerProvider last; if one provider throws, the later ones are never called
    // and no repository is created.
    return newInstance(prefsProvider.get(), apiDispatcherProvider.get(), locationControllerProvider.get(), eventManagerProvider.get(), orderApiProvider.get(), shareRepoProvider.get(), contextProvider.get(), notificationControllerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory on every call.
   */
  public static OfferRepositoryImpl_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<EventManager> eventManagerProvider, Provider<OrderApi> orderApiProvider,
      Provider<SharedRepository> shareRepoProvider, Provider<Context> contextProvider,
      Provider<NotificationController> notificationControllerProvider) {
    return new OfferRepositoryImpl_Factory(prefsProvider, apiDispatcherProvider, locationControllerProvider, eventManagerProvider, orderApiProvider, shareRepoProvider, contextProvider, notificationControllerProvider);
  }

  /**
   * Builds a repository from already-resolved values without touching any provider, for example
   * when a caller holds the dependencies directly; parameters are forwarded positionally, in the
   * same order get() supplies them.
   */
  public static OfferRepositoryImpl newInstance(AppPreferences prefs, ApiDispatcher apiDispatcher,
      LocationController locationController, EventManager eventManager, OrderApi orderApi,
      SharedRepository shareRepo, Context context,
      NotificationController notificationController) {
    return new OfferRepositoryImpl(prefs, apiDispatcher, locationController, eventManager, orderApi, shareRepo, context, notificationController);
  }
}
