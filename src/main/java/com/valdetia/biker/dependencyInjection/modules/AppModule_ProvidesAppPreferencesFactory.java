/*
 * Builds AppPreferences from the Application and the AppEventBus, both obtained through providers
 * and passed to AppModule.appPreferences(). The providers are queried only inside get(), so
 * neither dependency is requested until an AppPreferences is needed.
 */
package com.valdetia.biker.dependencyInjection.modules;

import android.app.Application;

import com.valdetia.biker.application.AppEventBus;
import com.valdetia.biker.application.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppEventBus> eventBusProvider;

  public AppModule_ProvidesAppPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<AppEventBus> eventBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static AppModule_ProvidesAppPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<AppEventBus> eventBusProvider) {
    return new AppModule_ProvidesAppPreferencesFactory(module, applicationProvider, eventBusProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, skipping the providers;
   * appPreferences() constructs a new object on each call, so repeated calls give distinct
   * instances.
   */
  public static AppPreferences providesAppPreferences(AppModule instance, Application app,
      AppEventBus bus) {
    return Preconditions.checkNotNull(instance.appPreferences(app, bus), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppPreferences get() {
    // Java evaluates the arguments left to right, so the Application provider is queried before
    // the event bus provider.
    return providesAppPreferences(module, applicationProvider.get(), eventBusProvider.get());
  }
}
