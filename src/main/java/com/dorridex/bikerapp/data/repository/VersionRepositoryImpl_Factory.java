package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.BikerApi;

import ji.a_2;

import qh.c_2;

/**
 * Same dependency pair as TicketingRepositoryImpl_Factory, but builds a separate
 * VersionRepositoryImpl on each get().
 */
public final class VersionRepositoryImpl_Factory implements c_2<VersionRepositoryImpl> {
  private final a_2<ApiDispatcher> apiDispatcherProvider;

  private final a_2<BikerApi> bikerApiProvider;

  public VersionRepositoryImpl_Factory(a_2<ApiDispatcher> apiDispatcherProvider,
      a_2<BikerApi> bikerApiProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.bikerApiProvider = bikerApiProvider;
  }

  @Override
  public VersionRepositoryImpl get() {
    // Dispatcher first, then BikerApi, matching the constructor.
    return newInstance(apiDispatcherProvider.get(), bikerApiProvider.get());
  }

  public static VersionRepositoryImpl_Factory create(
      a_2<ApiDispatcher> apiDispatcherProvider, a_2<BikerApi> bikerApiProvider) {
    return new VersionRepositoryImpl_Factory(apiDispatcherProvider, bikerApiProvider);
  }

  /**
   * Skips the providers, with no validation.
   */
  public static VersionRepositoryImpl newInstance(ApiDispatcher apiDispatcher, BikerApi bikerApi) {
    return new VersionRepositoryImpl(apiDispatcher, bikerApi);
  }
}
