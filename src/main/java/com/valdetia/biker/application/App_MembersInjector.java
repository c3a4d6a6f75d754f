/*
 * Fills App's API publisher, general receiver, preferences and event bus fields from Providers.
 * create or the constructor stores the four providers. injectMembers then takes one value from
 * each provider and assigns it through the static inject methods, in the order api, receiver,
 * preferences, bus. Those static methods can also set a single field on an App directly.
 */
package com.valdetia.biker.application;

import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.api.controller.BikerApiGeneralReceiver;
import com.valdetia.biker.application.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * The four provider fields are final and set only in the constructor. Each supplies one of App's
   * fields.
   */
  private final Provider<BikerApiPublisher> apiPublisherProvider;

  private final Provider<BikerApiGeneralReceiver> generalReceiverProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppEventBus> eventBusProvider;

  public App_MembersInjector(Provider<BikerApiPublisher> apiPublisherProvider,
      Provider<BikerApiGeneralReceiver> generalReceiverProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppEventBus> eventBusProvider) {
    this.apiPublisherProvider = apiPublisherProvider;
    this.generalReceiverProvider = generalReceiverProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<App> create(
      Provider<BikerApiPublisher> apiPublisherProvider,
      Provider<BikerApiGeneralReceiver> generalReceiverProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AppEventBus> eventBusProvider) {
    return new App_MembersInjector(
        apiPublisherProvider, generalReceiverProvider, preferencesProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each injectMembers call calls get() once on every provider. Whether App receives a new or a
    // shared object depends on how the provider is bound.
    injectApi(instance, apiPublisherProvider.get());
    injectBikerApiGeneralReceiver(instance, generalReceiverProvider.get());
    injectPrefs(instance, preferencesProvider.get());
    injectBus(instance, eventBusProvider.get());
  }

  public static void injectApi(App instance, BikerApiPublisher api) {
    // A direct field write, so App's field must be visible from this package. Any value already in
    // it is overwritten.
    instance.api = api;
  }

  public static void injectBikerApiGeneralReceiver(App instance,
      BikerApiGeneralReceiver bikerApiGeneralReceiver) {
    instance.bikerApiGeneralReceiver = bikerApiGeneralReceiver;
  }

  public static void injectPrefs(App instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectBus(App instance, AppEventBus bus) {
    // The AppEventBus here comes from eventBusProvider, not from AppEventBus.getInstance.
    instance.bus = bus;
  }
}
