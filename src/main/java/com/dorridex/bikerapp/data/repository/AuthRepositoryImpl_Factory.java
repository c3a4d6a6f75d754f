/*
 * Supplies AuthRepositoryImpl instances built from AppPreferences, an ApiDispatcher and a
 * BikerApi, each obtained from its own injected provider. The constructor and create() only store
 * the providers, and no dependency is touched until get(). get() resolves all three per call and
 * delegates to newInstance. Holding providers rather than values lets this factory be constructed
 * before the dependencies themselves exist.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.BikerApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<BikerApi> bikerApiProvider;

  public AuthRepositoryImpl_Factory(Provider<AppPreferences> prefsProvider,
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<BikerApi> bikerApiProvider) {
    this.prefsProvider = prefsProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.bikerApiProvider = bikerApiProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    return newInstance(prefsProvider.get(), apiDispatcherProvider.get(), bikerApiProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<BikerApi> bikerApiProvider) {
    return new AuthRepositoryImpl_Factory(prefsProvider, apiDispatcherProvider, bikerApiProvider);
  }

  /**
   * Parameter order must match the repository constructor: preferences, dispatcher, API.
   */
  public static AuthRepositoryImpl newInstance(AppPreferences prefs, ApiDispatcher apiDispatcher,
      BikerApi bikerApi) {
    return new AuthRepositoryImpl(prefs, apiDispatcher, bikerApi);
  }
}
