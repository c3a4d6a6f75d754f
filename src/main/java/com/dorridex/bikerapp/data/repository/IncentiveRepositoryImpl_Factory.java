/*
 * Builds IncentiveRepositoryImpl from an ApiDispatcher and an IncentiveApi, each supplied through
 * a provider. get() resolves the dispatcher and then the API, and passes both to newInstance,
 * returning a new repository on every call. The factory keeps no state beyond the two final
 * provider references.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.IncentiveApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IncentiveRepositoryImpl_Factory implements Factory<IncentiveRepositoryImpl> {
  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<IncentiveApi> incentiveApiProvider;

  public IncentiveRepositoryImpl_Factory(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<IncentiveApi> incentiveApiProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.incentiveApiProvider = incentiveApiProvider;
  }

  @Override
  public IncentiveRepositoryImpl get() {
    return newInstance(apiDispatcherProvider.get(), incentiveApiProvider.get());
  }

  public static IncentiveRepositoryImpl_Factory create(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<IncentiveApi> incentiveApiProvider) {
    return new IncentiveRepositoryImpl_Factory(apiDispatcherProvider, incentiveApiProvider);
  }

  /**
   * Usable without providers when the dispatcher and API are already built.
   */
  public static IncentiveRepositoryImpl newInstance(ApiDispatcher apiDispatcher,
      IncentiveApi incentiveApi) {
    return new IncentiveRepositoryImpl(apiDispatcher, incentiveApi);
  }
}
