package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.HeraldApi;

import ji.a_2;

import qh.c_2;

/**
 * Factory with two dependencies; each get() builds a new PullingRepositoryImpl.
 */
public final class PullingRepositoryImpl_Factory implements c_2<PullingRepositoryImpl> {
  private final a_2<ApiDispatcher> apiDispatcherProvider;

  private final a_2<HeraldApi> heraldApiProvider;

  public PullingRepositoryImpl_Factory(a_2<ApiDispatcher> apiDispatcherProvider,
      a_2<HeraldApi> heraldApiProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.heraldApiProvider = heraldApiProvider;
  }

  @Override
  public PullingRepositoryImpl get() {
    // ApiDispatcher comes first to match the constructor's parameter order.
    return newInstance(apiDispatcherProvider.get(), heraldApiProvider.get());
  }

  public static PullingRepositoryImpl_Factory create(a_2<ApiDispatcher> apiDispatcherProvider,
      a_2<HeraldApi> heraldApiProvider) {
    return new PullingRepositoryImpl_Factory(apiDispatcherProvider, heraldApiProvider);
  }

  /**
   * Direct construction for callers already holding both dependencies; nothing is validated.
   */
  public static PullingRepositoryImpl newInstance(ApiDispatcher apiDispatcher, HeraldApi heraldApi) {
    return new PullingRepositoryImpl(apiDispatcher, heraldApi);
  }
}
