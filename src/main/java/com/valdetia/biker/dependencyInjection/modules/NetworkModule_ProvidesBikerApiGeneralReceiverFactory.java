/*
 * Supplies a BikerApiGeneralReceiver to Dagger. It builds the receiver on top of a
 * BikerApiPublisher and AppPreferences, both obtained from providers. get resolves the publisher
 * before the preferences, matching the parameter order of NetworkModule.bikerApiGeneralReceiver.
 * The static providesBikerApiGeneralReceiver calls the module and rejects a null result; create is
 * a plain constructor wrapper.
 */
package com.valdetia.biker.dependencyInjection.modules;

import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.api.controller.BikerApiGeneralReceiver;
import com.valdetia.biker.application.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesBikerApiGeneralReceiverFactory implements Factory<BikerApiGeneralReceiver> {
  private final NetworkModule module;

  private final Provider<BikerApiPublisher> bikerApiPublisherProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public NetworkModule_ProvidesBikerApiGeneralReceiverFactory(NetworkModule module,
      Provider<BikerApiPublisher> bikerApiPublisherProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.bikerApiPublisherProvider = bikerApiPublisherProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BikerApiGeneralReceiver get() {
    // The publisher provider is consulted on each call, so the receiver is wired to whatever
    // publisher that provider yields at this moment.
    return providesBikerApiGeneralReceiver(module, bikerApiPublisherProvider.get(), preferencesProvider.get());
  }

  public static NetworkModule_ProvidesBikerApiGeneralReceiverFactory create(NetworkModule module,
      Provider<BikerApiPublisher> bikerApiPublisherProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new NetworkModule_ProvidesBikerApiGeneralReceiverFactory(module, bikerApiPublisherProvider, preferencesProvider);
  }

  public static BikerApiGeneralReceiver providesBikerApiGeneralReceiver(NetworkModule instance,
      BikerApiPublisher bikerApiPublisher, AppPreferences preferences) {
    // A null from the module method becomes a NullPointerException with this message, so every
    // receiver handed out is non-null.
    return Preconditions.checkNotNull(instance.bikerApiGeneralReceiver(bikerApiPublisher, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
