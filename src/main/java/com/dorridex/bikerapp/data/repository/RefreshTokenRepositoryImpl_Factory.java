/*
 * Builds RefreshTokenRepositoryImpl objects from an ApiDispatcher provider and a RefreshTokenApi
 * provider. The constructor only stores the providers; each get() resolves both, dispatcher first,
 * and passes them to newInstance, so every call yields a new repository and a throwing provider
 * prevents construction.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.RefreshTokenApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefreshTokenRepositoryImpl_Factory implements Factory<RefreshTokenRepositoryImpl> {
  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<RefreshTokenApi> refreshTokenApiProvider;

  public RefreshTokenRepositoryImpl_Factory(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<RefreshTokenApi> refreshTokenApiProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.refreshTokenApiProvider = refreshTokenApiProvider;
  }

  @Override
  public RefreshTokenRepositoryImpl get() {
    return newInstance(apiDispatcherProvider.get(), refreshTokenApiProvider.get());
  }

  /**
   * Static alternative to the constructor; it creates a new factory each time rather than sharing
   * one.
   */
  public static RefreshTokenRepositoryImpl_Factory create(
      Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<RefreshTokenApi> refreshTokenApiProvider) {
    return new RefreshTokenRepositoryImpl_Factory(apiDispatcherProvider, refreshTokenApiProvider);
  }

  /**
   * Used by get() and usable directly when both dependencies are already at hand.
   */
  public static RefreshTokenRepositoryImpl newInstance(ApiDispatcher apiDispatcher,
      RefreshTokenApi refreshTokenApi) {
    return new RefreshTokenRepositoryImpl(apiDispatcher, refreshTokenApi);
  }
}
