/*
 * Creates EventInterceptor instances for the injection graph from an EventManager provider and an
 * AppPreferences provider. The constructor or create() stores the providers in final fields. Each
 * get() call resolves both, event manager first, and builds a new interceptor via newInstance,
 * which other code can also call with ready dependencies.
 */
package com.dorridex.bikerapp.data.network.api.interceptor;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.event.EventManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventInterceptor_Factory implements Factory<EventInterceptor> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<AppPreferences> prefsProvider;

  public EventInterceptor_Factory(Provider<EventManager> eventManagerProvider,
      Provider<AppPreferences> prefsProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EventInterceptor get() {
    return newInstance(eventManagerProvider.get(), prefsProvider.get());
  }

  public static EventInterceptor_Factory create(Provider<EventManager> eventManagerProvider,
      Provider<AppPreferences> prefsProvider) {
    return new EventInterceptor_Factory(eventManagerProvider, prefsProvider);
  }

  public static EventInterceptor newInstance(EventManager eventManager, AppPreferences prefs) {
    return new EventInterceptor(eventManager, prefs);
  }
}
