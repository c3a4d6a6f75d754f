package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.BikerApi;

import ji.a_2;

import qh.c_2;

/**
 * Each get() creates a new TicketingRepositoryImpl from the dispatcher and BikerApi.
 */
public final class TicketingRepositoryImpl_Factory implements c_2<TicketingRepositoryImpl> {
  private final a_2<ApiDispatcher> apiDispatcherProvider;

  private final a_2<BikerApi> bikerApiProvider;

  public TicketingRepositoryImpl_Factory(a_2<ApiDispatcher> apiDispatcherProvider,
      a_2<BikerApi> bikerApiProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.bikerApiProvider = bikerApiProvider;
  }

  @Override
  public TicketingRepositoryImpl get() {
    // Dispatcher first, API second, as the constructor expects.
    return newInstance(apiDispatcherProvider.get(), bikerApiProvider.get());
  }

  public static TicketingRepositoryImpl_Factory create(
      a_2<ApiDispatcher> apiDispatcherProvider, a_2<BikerApi> bikerApiProvider) {
    return new TicketingRepositoryImpl_Factory(apiDispatcherProvider, bikerApiProvider);
  }

  /**
   * Skips the providers, and arguments are unchecked.
   */
  public static TicketingRepositoryImpl newInstance(ApiDispatcher apiDispatcher, BikerApi bikerApi) {
    return new TicketingRepositoryImpl(apiDispatcher, bikerApi);
  }
}
