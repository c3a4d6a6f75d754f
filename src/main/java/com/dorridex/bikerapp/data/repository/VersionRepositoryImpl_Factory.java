/*
 * Builds VersionRepositoryImpl objects from the same pair of dependency types as the ticketing
 * repository, an ApiDispatcher and a BikerApi, resolving both on every get(), dispatcher first, so
 * each call constructs a new repository.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.BikerApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VersionRepositoryImpl_Factory implements Factory<VersionRepositoryImpl> {
  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<BikerApi> bikerApiProvider;

  /**
   * Keeps the providers unresolved until get(); nothing is fetched at construction.
   */
  public VersionRepositoryImpl_Factory(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<BikerApi> bikerApiProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.bikerApiProvider = bikerApiProvider;
  }

  @Override
  public VersionRepositoryImpl get() {
    return newInstance(apiDispatcherProvider.get(), bikerApiProvider.get());
  }

  public static VersionRepositoryImpl_Factory create(
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<BikerApi> bikerApiProvider) {
    return new VersionRepositoryImpl_Factory(apiDispatcherProvider, bikerApiProvider);
  }

  /**
   * Direct construction path for already-resolved values, in the same order get() uses.
   */
  public static VersionRepositoryImpl newInstance(ApiDispatcher apiDispatcher, BikerApi bikerApi) {
    return new VersionRepositoryImpl(apiDispatcher, bikerApi);
  }
}
