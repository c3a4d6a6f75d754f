/*
 * Supplies a TrackingApiPublisher to Dagger by handing the AppPreferences and Application from
 * their providers to NetworkModule.trackingApiPublisher. get resolves the dependencies and
 * delegates to the static provideTrackingApiPublisher, which enforces a non-null result. create
 * gives the same object as calling the constructor directly.
 */
package com.valdetia.biker.dependencyInjection.modules;

import android.app.Application;

import com.valdetia.biker.api.TrackingApiPublisher;
import com.valdetia.biker.application.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTrackingApiPublisherFactory implements Factory<TrackingApiPublisher> {
  private final NetworkModule module;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideTrackingApiPublisherFactory(NetworkModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrackingApiPublisher get() {
    // Each call resolves both providers and invokes the module method again, because this factory
    // keeps no stored publisher.
    return provideTrackingApiPublisher(module, preferencesProvider.get(), applicationProvider.get());
  }

  public static NetworkModule_ProvideTrackingApiPublisherFactory create(NetworkModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideTrackingApiPublisherFactory(module, preferencesProvider, applicationProvider);
  }

  public static TrackingApiPublisher provideTrackingApiPublisher(NetworkModule instance,
      AppPreferences preferences, Application application) {
    // If the module method returns null, a NullPointerException with this message is thrown at
    // injection time instead of a null reaching the consumer.
    return Preconditions.checkNotNull(instance.trackingApiPublisher(preferences, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
