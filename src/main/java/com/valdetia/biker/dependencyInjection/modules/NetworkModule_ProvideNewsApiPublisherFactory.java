/*
 * Supplies a NewsApiPublisher to Dagger by calling NetworkModule.newsApiPublisher with the
 * AppPreferences and Application taken from their providers. get resolves both providers and
 * passes them to the static provideNewsApiPublisher, which rejects a null result; create is a
 * shorthand for the constructor.
 */
package com.valdetia.biker.dependencyInjection.modules;

import android.app.Application;

import com.valdetia.biker.api.NewsApiPublisher;
import com.valdetia.biker.application.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNewsApiPublisherFactory implements Factory<NewsApiPublisher> {
  private final NetworkModule module;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideNewsApiPublisherFactory(NetworkModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsApiPublisher get() {
    // Each call fetches both dependencies again and calls the module method again, because this
    // factory keeps no cached publisher.
    return provideNewsApiPublisher(module, preferencesProvider.get(), applicationProvider.get());
  }

  public static NetworkModule_ProvideNewsApiPublisherFactory create(NetworkModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideNewsApiPublisherFactory(module, preferencesProvider, applicationProvider);
  }

  public static NewsApiPublisher provideNewsApiPublisher(NetworkModule instance,
      AppPreferences preferences, Application application) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.newsApiPublisher(preferences, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
