/*
 * Wires a Gson instance, an EventManager and AppPreferences into a new BikerGsonConverterFactory
 * for dependency injection. The three providers are captured once at construction and never
 * replaced. Every get() call resolves them in the order gson, event manager, preferences, then
 * builds a fresh converter factory through newInstance.
 */
package com.dorridex.bikerapp.data.network.api.converterfactory;

import com.google.gson.Gson;
import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.event.EventManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BikerGsonConverterFactory_Factory implements Factory<BikerGsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<AppPreferences> prefsProvider;

  public BikerGsonConverterFactory_Factory(Provider<Gson> gsonProvider,
      Provider<EventManager> eventManagerProvider, Provider<AppPreferences> prefsProvider) {
    this.gsonProvider = gsonProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BikerGsonConverterFactory get() {
    return newInstance(gsonProvider.get(), eventManagerProvider.get(), prefsProvider.get());
  }

  public static BikerGsonConverterFactory_Factory create(Provider<Gson> gsonProvider,
      Provider<EventManager> eventManagerProvider, Provider<AppPreferences> prefsProvider) {
    return new BikerGsonConverterFactory_Factory(gsonProvider, eventManagerProvider, prefsProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies; get() routes through it, so both paths share one constructor call.
   */
  public static BikerGsonConverterFactory newInstance(Gson gson, EventManager eventManager,
      AppPreferences prefs) {
    return new BikerGsonConverterFactory(gson, eventManager, prefs);
  }
}
