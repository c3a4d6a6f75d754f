/*
 * Supplies an OrderApiPublisher to Dagger. The module's orderApiPublisher method receives the
 * AppPreferences and Application resolved from the two providers. get does the resolving and then
 * calls the static provideOrderApiPublisher, which null-checks the result; create only wraps the
 * constructor.
 */
package com.valdetia.biker.dependencyInjection.modules;

import android.app.Application;

import com.valdetia.biker.api.OrderApiPublisher;
import com.valdetia.biker.application.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOrderApiPublisherFactory implements Factory<OrderApiPublisher> {
  private final NetworkModule module;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOrderApiPublisherFactory(NetworkModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderApiPublisher get() {
    // Each call resolves the providers afresh and builds through the module again, because nothing
    // is cached in this factory.
    return provideOrderApiPublisher(module, preferencesProvider.get(), applicationProvider.get());
  }

  public static NetworkModule_ProvideOrderApiPublisherFactory create(NetworkModule module,
      Provider<AppPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOrderApiPublisherFactory(module, preferencesProvider, applicationProvider);
  }

  public static OrderApiPublisher provideOrderApiPublisher(NetworkModule instance,
      AppPreferences preferences, Application application) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNull(instance.orderApiPublisher(preferences, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
