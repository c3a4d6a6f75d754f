/*
 * Builds PullingRepositoryImpl objects from an ApiDispatcher provider and a HeraldApi provider:
 * the constructor keeps both providers, and every get() queries them afresh, dispatcher first, so
 * each call constructs a new repository.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.HeraldApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PullingRepositoryImpl_Factory implements Factory<PullingRepositoryImpl> {
  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<HeraldApi> heraldApiProvider;

  public PullingRepositoryImpl_Factory(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<HeraldApi> heraldApiProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.heraldApiProvider = heraldApiProvider;
  }

  @Override
  public PullingRepositoryImpl get() {
    return newInstance(apiDispatcherProvider.get(), heraldApiProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static PullingRepositoryImpl_Factory create(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<HeraldApi> heraldApiProvider) {
    return new PullingRepositoryImpl_Factory(apiDispatcherProvider, heraldApiProvider);
  }

  /**
   * Bypasses the providers; callers pass the two resolved dependencies directly, in the same order
   * get() uses.
   */
  public static PullingRepositoryImpl newInstance(ApiDispatcher apiDispatcher, HeraldApi heraldApi) {
    return new PullingRepositoryImpl(apiDispatcher, heraldApi);
  }
}
