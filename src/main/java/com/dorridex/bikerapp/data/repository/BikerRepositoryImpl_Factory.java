/*
 * Builds BikerRepositoryImpl, the repository here with the most collaborators: preferences, the
 * ApiDispatcher, the wrapper type from the event package, and four API interfaces (biker, wallet,
 * news, tracking). Providers for all seven are kept in final fields. get() resolves them one by
 * one on each call and hands the values positionally to newInstance. Because the arguments are
 * positional, adding or reordering a dependency means changing the constructor, create(), get()
 * and newInstance together.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.event.WebEngageWrapper;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.BikerApi;
import com.dorridex.bikerapp.data.network.api.NewsApi;
import com.dorridex.bikerapp.data.network.api.TrackingApi;
import com.dorridex.bikerapp.data.network.api.WalletApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BikerRepositoryImpl_Factory implements Factory<BikerRepositoryImpl> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<WebEngageWrapper> webEngageProvider;

  private final Provider<BikerApi> bikerApiProvider;

  private final Provider<WalletApi> walletApiProvider;

  private final Provider<NewsApi> newsApiProvider;

  private final Provider<TrackingApi> trackingApiProvider;

  /**
   * Stores providers only; none is invoked here, so building the factory does not create any of
   * the seven dependencies.
   */
  public BikerRepositoryImpl_Factory(Provider<AppPreferences> prefsProvider,
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<WebEngageWrapper> webEngageProvider,
      Provider<BikerApi> bikerApiProvider, Provider<WalletApi> walletApiProvider,
      Provider<NewsApi> newsApiProvider, Provider<TrackingApi> trackingApiProvider) {
    this.prefsProvider = prefsProvider;
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.webEngageProvider = webEngageProvider;
    this.bikerApiProvider = bikerApiProvider;
    this.walletApiProvider = walletApiProvider;
    this.newsApiProvider = newsApiProvider;
    this.trackingApiProvider = trackingApiProvider;
  }

  @Override
  public BikerRepositoryImpl get() {
    // Resolves all seven providers left to right on every call; a failing provider aborts the
    // whole construction, and nothing is cached between calls.
    return newInstance(prefsProvider.get(), apiDispatcherProvider.get(), webEngageProvider.get(), bikerApiProvider.get(), walletApiProvider.get(), newsApiProvider.get(), trackingApiProvider.get());
  }

  public static BikerRepositoryImpl_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<ApiDispatcher> apiDispatcherProvider, Provider<WebEngageWrapper> webEngageProvider,
      Provider<BikerApi> bikerApiProvider, Provider<WalletApi> walletApiProvider,
      Provider<NewsApi> newsApiProvider, Provider<TrackingApi> trackingApiProvider) {
    return new BikerRepositoryImpl_Factory(prefsProvider, apiDispatcherProvider, webEngageProvider, bikerApiProvider, walletApiProvider, newsApiProvider, trackingApiProvider);
  }

  /**
   * Direct constructor path taking arguments that are already resolved; its parameter order is the
   * order get() uses.
   */
  public static BikerRepositoryImpl newInstance(AppPreferences prefs,
      ApiDispatcher apiDispatcher, WebEngageWrapper webEngageWrapper, BikerApi bikerApi,
      WalletApi walletApi, NewsApi newsApi, TrackingApi trackingApi) {
    return new BikerRepositoryImpl(prefs, apiDispatcher, webEngageWrapper, bikerApi, walletApi, newsApi, trackingApi);
  }
}
