package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.RefreshTokenApi;

import ji.a_2;

import qh.c_2;

/**
 * Each get() resolves both providers and returns a new RefreshTokenRepositoryImpl; no instance is
 * reused.
 */
public final class RefreshTokenRepositoryImpl_Factory implements c_2<RefreshTokenRepositoryImpl> {
  private final a_2<ApiDispatcher> apiDispatcherProvider;

  private final a_2<RefreshTokenApi> refreshTokenApiProvider;

  public RefreshTokenRepositoryImpl_Factory(a_2<ApiDispatcher> apiDispatcherProvider,
      a_2<RefreshTokenApi> refreshTokenApiProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.refreshTokenApiProvider = refreshTokenApiProvider;
  }

  @Override
  public RefreshTokenRepositoryImpl get() {
    // Order matches RefreshTokenRepositoryImpl's constructor: dispatcher first, then the API.
    return newInstance(apiDispatcherProvider.get(), refreshTokenApiProvider.get());
  }

  public static RefreshTokenRepositoryImpl_Factory create(
      a_2<ApiDispatcher> apiDispatcherProvider,
      a_2<RefreshTokenApi> refreshTokenApiProvider) {
    return new RefreshTokenRepositoryImpl_Factory(apiDispatcherProvider, refreshTokenApiProvider);
  }

  /**
   * Bypasses the providers, and null arguments are passed on unchecked.
   */
  public static RefreshTokenRepositoryImpl newInstance(ApiDispatcher apiDispatcher,
      RefreshTokenApi refreshTokenApi) {
    return new RefreshTokenRepositoryImpl(apiDispatcher, refreshTokenApi);
  }
}
