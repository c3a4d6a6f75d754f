/*
 * Creates ConfigRepositoryImpl instances from an ApiDispatcher, AppPreferences, a BikerApi and an
 * EventManager, each fetched through an injected provider. Unlike several sibling repository
 * factories, the dispatcher comes first here and preferences second, matching this repository's
 * constructor. get() resolves the four providers fresh on every call and forwards them to
 * newInstance. Any singleton behaviour therefore depends on the providers passed to create().
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.event.EventManager;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.BikerApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<BikerApi> bikerApiProvider;

  private final Provider<EventManager> eventManagerProvider;

  public ConfigRepositoryImpl_Factory(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<AppPreferences> prefsProvider, Provider<BikerApi> bikerApiProvider,
      Provider<EventManager> eventManagerProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.bikerApiProvider = bikerApiProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    return newInstance(apiDispatcherProvider.get(), prefsProvider.get(), bikerApiProvider.get(), eventManagerProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<AppPreferences> prefsProvider, Provider<BikerApi> bikerApiProvider,
      Provider<EventManager> eventManagerProvider) {
    return new ConfigRepositoryImpl_Factory(apiDispatcherProvider, prefsProvider, bikerApiProvider, eventManagerProvider);
  }

  /**
   * Argument order is dispatcher, preferences, API, event manager; callers building the repository
   * by hand must follow it.
   */
  public static ConfigRepositoryImpl newInstance(ApiDispatcher apiDispatcher,
      AppPreferences prefs, BikerApi bikerApi, EventManager eventManager) {
    return new ConfigRepositoryImpl(apiDispatcher, prefs, bikerApi, eventManager);
  }
}
