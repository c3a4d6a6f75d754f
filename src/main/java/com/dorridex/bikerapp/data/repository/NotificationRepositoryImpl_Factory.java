/*
 * Builds NotificationRepositoryImpl instances from an ApiDispatcher, an EventManager, a BikerApi
 * and AppPreferences, each supplied by an injected provider. The constructor and create() only
 * record the four providers. get() resolves them in declaration order on each call and hands the
 * results to newInstance, yielding a fresh repository every time. Keeping providers instead of
 * values means this factory can be built before any of the four dependencies is created.
 */
package com.dorridex.bikerapp.data.repository;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.event.EventManager;
import com.dorridex.bikerapp.data.network.api.ApiDispatcher;
import com.dorridex.bikerapp.data.network.api.BikerApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<ApiDispatcher> apiDispatcherProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<BikerApi> bikerApiProvider;

  private final Provider<AppPreferences> prefsProvider;

  public NotificationRepositoryImpl_Factory(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<EventManager> eventManagerProvider, Provider<BikerApi> bikerApiProvider,
      Provider<AppPreferences> prefsProvider) {
    this.apiDispatcherProvider = apiDispatcherProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.bikerApiProvider = bikerApiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return newInstance(apiDispatcherProvider.get(), eventManagerProvider.get(), bikerApiProvider.get(), prefsProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(Provider<ApiDispatcher> apiDispatcherProvider,
      Provider<EventManager> eventManagerProvider, Provider<BikerApi> bikerApiProvider,
      Provider<AppPreferences> prefsProvider) {
    return new NotificationRepositoryImpl_Factory(apiDispatcherProvider, eventManagerProvider, bikerApiProvider, prefsProvider);
  }

  /**
   * Shared construction path for get() and for callers with resolved dependencies; the parameter
   * order must stay aligned with the repository's constructor.
   */
  public static NotificationRepositoryImpl newInstance(ApiDispatcher apiDispatcher,
      EventManager eventManager, BikerApi bikerApi, AppPreferences prefs) {
    return new NotificationRepositoryImpl(apiDispatcher, eventManager, bikerApi, prefs);
  }
}
