package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.OrderApi;
import com.dorridex.bikerapp.services.controllers.LocationController;

import ji.a_2;

import qh.c_2;

/**
 * Builds ReserveOrderRepositoryImpl, which depends on an OfferRepository as well as the network
 * pieces.
 */
public final class ReserveOrderRepositoryImpl_Factory implements c_2<ReserveOrderRepositoryImpl> {
  private final a_2<AppPreferences> prefsProvider;

  /**
   * Typed as OfferRepository rather than the implementation, so whatever this provider yields is
   * handed over.
   */
  private final a_2<OfferRepository> offerRepoProvider;

  private final a_2<ApiDispatcher> apiDispatcherProvider;

  private final a_2<LocationController> locationControllerProvider;

  private final a_2<OrderApi> orderApiProvider;

  public ReserveOrderRepositoryImpl_Factory(a_2<AppPreferences> prefsProvider,
      a_2<OfferRepository> offerRepoProvider,
      a_2<ApiDispatcher> apiDispatcherProvider,
      a_2<LocationController> locationControllerProvider, a_2<OrderApi> orderApiProvider) {
    this.prefsProvider = prefsProvider;
    this.offerRepoProvider = offerRepoProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.orderApiProvider = orderApiProvider;
  }

  /**
   * offerRepoProvider is resolved on every call. Whether repositories share one OfferRepository
   * depends on that provider, not on this factory.
   */
  @Override
  public ReserveOrderRepositoryImpl get() {
    return newInstance(prefsProvider.get(), offerRepoProvider.get(), apiDispatcherProvider.get(), locationControllerProvider.get(), orderApiProvider.get());
  }

  public static ReserveOrderRepositoryImpl_Factory create(a_2<AppPreferences> prefsProvider,
      a_2<OfferRepository> offerRepoProvider,
      a_2<ApiDispatcher> apiDispatcherProvider,
      a_2<LocationController> locationControllerProvider, a_2<OrderApi> orderApiProvider) {
    return new ReserveOrderRepositoryImpl_Factory(prefsProvider, offerRepoProvider, apiDispatcherProvider, locationControllerProvider, orderApiProvider);
  }

  public static ReserveOrderRepositoryImpl newInstance(AppPreferences prefs,
      OfferRepository offerRepo, ApiDispatcher apiDispatcher, LocationController locationController,
      OrderApi orderApi) {
    // Arguments go through unchecked, in constructor order.
    return new ReserveOrderRepositoryImpl(prefs, offerRepo, apiDispatcher, locationController, orderApi);
  }
}
