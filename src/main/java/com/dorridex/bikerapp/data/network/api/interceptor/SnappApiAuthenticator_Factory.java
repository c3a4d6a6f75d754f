/*
 * Assembles the authenticator this factory is typed for from three injected providers:
 * preferences, the ApiDispatcher and the BikerApi. Each get() pulls a value from every provider in
 * that order and passes them to newInstance. No instance is cached here, so any reuse must come
 * from the providers themselves.
 */
package com.dorridex.bikerapp.data.network.api.interceptor;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.BikerApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SnappApiAuthenticator_Factory implements Factory<SnappApiAuthenticator> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<BikerApi> bikerApiProvider;

  public SnappApiAuthenticator_Factory(Provider<AppPreferences> prefsProvider,
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<BikerApi> bikerApiProvider) {
    this.prefsProvider = prefsProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.bikerApiProvider = bikerApiProvider;
  }

  @Override
  public SnappApiAuthenticator get() {
    // A provider that throws stops construction before later providers are consulted, since Java
    // evaluates arguments left to right.
    return newInstance(prefsProvider.get(), apiDispatcherProvider.get(), bikerApiProvider.get());
  }

  public static SnappApiAuthenticator_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<BikerApi> bikerApiProvider) {
    return new SnappApiAuthenticator_Factory(prefsProvider, apiDispatcherProvider, bikerApiProvider);
  }

  public static SnappApiAuthenticator newInstance(AppPreferences prefs,
      ApiDispatcher apiDispatcher, BikerApi bikerApi) {
    return new SnappApiAuthenticator(prefs, apiDispatcher, bikerApi);
  }
}
