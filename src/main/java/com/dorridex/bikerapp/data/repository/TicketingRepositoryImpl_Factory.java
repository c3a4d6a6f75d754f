/*
 * Builds TicketingRepositoryImpl objects from an ApiDispatcher provider and a BikerApi provider.
 * Each get() asks both providers, dispatcher first, and forwards the values to newInstance, so
 * this factory caches no repository.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.BikerApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TicketingRepositoryImpl_Factory implements Factory<TicketingRepositoryImpl> {
  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<BikerApi> bikerApiProvider;

  public TicketingRepositoryImpl_Factory(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<BikerApi> bikerApiProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.bikerApiProvider = bikerApiProvider;
  }

  @Override
  public TicketingRepositoryImpl get() {
    return newInstance(apiDispatcherProvider.get(), bikerApiProvider.get());
  }

  /**
   * Static counterpart of the constructor, producing a new factory per call.
   */
  public static TicketingRepositoryImpl_Factory create(
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<BikerApi> bikerApiProvider) {
    return new TicketingRepositoryImpl_Factory(apiDispatcherProvider, bikerApiProvider);
  }

  /**
   * Direct path for callers holding both dependencies; argument order matches get().
   */
  public static TicketingRepositoryImpl newInstance(ApiDispatcher apiDispatcher, BikerApi bikerApi) {
    return new TicketingRepositoryImpl(apiDispatcher, bikerApi);
  }
}
