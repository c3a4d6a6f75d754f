/*
 * Builds ReserveOrderRepositoryImpl objects from five providers, one of which supplies another
 * repository, OfferRepository, alongside preferences, the API dispatcher, the location controller
 * and OrderApi. Each get() resolves all five in declaration order and passes them to newInstance,
 * so an OfferRepository is obtained through its provider before this repository exists. Whether
 * that OfferRepository is shared with other consumers is decided by the provider passed in, not
 * here.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.OrderApi;
import com.dorridex.bikerapp.services.controllers.LocationController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReserveOrderRepositoryImpl_Factory implements Factory<ReserveOrderRepositoryImpl> {
  private final Provider<AppPreferences> prefsProvider;

  /**
   * Typed on the OfferRepository interface rather than OfferRepositoryImpl, so any binding of that
   * interface can be supplied.
   */
  private final Provider<OfferRepository> offerRepoProvider;

  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<OrderApi> orderApiProvider;

  public ReserveOrderRepositoryImpl_Factory(Provider<AppPreferences> prefsProvider,
      Provider<OfferRepository> offerRepoProvider,
      Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<LocationController> locationControllerProvider, Provider<OrderApi> orderApiProvider) {
    this.prefsProvider = prefsProvider;
    this.offerRepoProvider = offerRepoProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public ReserveOrderRepositoryImpl get() {
    // Resolution order is prefs, offer repository, dispatcher, location controller, then OrderApi;
    // a failure in an earlier provider skips the later ones.
    return newInstance(prefsProvider.get(), offerRepoProvider.get(), apiDispatcherProvider.get(), locationControllerProvider.get(), orderApiProvider.get());
  }

  public static ReserveOrderRepositoryImpl_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<OfferRepository> offerRepoProvider,
      Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<LocationController> locationControllerProvider, Provider<OrderApi> orderApiProvider) {
    return new ReserveOrderRepositoryImpl_Factory(prefsProvider, offerRepoProvider, apiDispatcherProvider, locationControllerProvider, orderApiProvider);
  }

  /**
   * Direct construction path that takes resolved values in the same order get() supplies them.
   */
  public static ReserveOrderRepositoryImpl newInstance(AppPreferences prefs,
      OfferRepository offerRepo, ApiDispatcher apiDispatcher, LocationController locationController,
      OrderApi orderApi) {
    return new ReserveOrderRepositoryImpl(prefs, offerRepo, apiDispatcher, locationController, orderApi);
  }
}
