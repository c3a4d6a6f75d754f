/*
 * Supplies FcmRepositoryImpl instances assembled from AppPreferences, the wrapper type from the
 * event package, an ApiDispatcher and a BikerApi. The four providers are captured in final fields
 * at construction. get() resolves them in that order each time it runs and passes them to
 * newInstance, producing a new repository per call. newInstance is public and static, so the same
 * construction is available without going through providers.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.event.WebEngageWrapper;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.BikerApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FcmRepositoryImpl_Factory implements Factory<FcmRepositoryImpl> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<WebEngageWrapper> webEngageProvider;

  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<BikerApi> bikerApiProvider;

  public FcmRepositoryImpl_Factory(Provider<AppPreferences> prefsProvider,
      Provider<WebEngageWrapper> webEngageProvider, Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<BikerApi> bikerApiProvider) {
    this.prefsProvider = prefsProvider;
    this.webEngageProvider = webEngageProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.bikerApiProvider = bikerApiProvider;
  }

  @Override
  public FcmRepositoryImpl get() {
    // Each provider's get() runs once per call here; if one throws, the repository is not created
    // and the later providers are not asked.
    return newInstance(prefsProvider.get(), webEngageProvider.get(), apiDispatcherProvider.get(), bikerApiProvider.get());
  }

  public static FcmRepositoryImpl_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<WebEngageWrapper> webEngageProvider, Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<BikerApi> bikerApiProvider) {
    return new FcmRepositoryImpl_Factory(prefsProvider, webEngageProvider, apiDispatcherProvider, bikerApiProvider);
  }

  public static FcmRepositoryImpl newInstance(AppPreferences prefs,
      WebEngageWrapper webEngageWrapper, ApiDispatcher apiDispatcher, BikerApi bikerApi) {
    return new FcmRepositoryImpl(prefs, webEngageWrapper, apiDispatcher, bikerApi);
  }
}
