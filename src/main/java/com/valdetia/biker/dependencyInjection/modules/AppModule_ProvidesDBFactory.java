/*
 * Supplies NotificationDatabase by taking an Application from its provider and handing it to
 * AppModule.notificationDatabase(), which calls NotificationDatabase.getInstance(application).
 */
package com.valdetia.biker.dependencyInjection.modules;

import android.app.Application;

import com.valdetia.biker.database.NotificationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDBFactory implements Factory<NotificationDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesDBFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AppModule_ProvidesDBFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesDBFactory(module, applicationProvider);
  }

  /**
   * Whether repeated calls return one database is decided by getInstance; this class keeps no
   * reference to any result.
   */
  public static NotificationDatabase providesDB(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.notificationDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationDatabase get() {
    // The Application provider is queried on every get(), before the database lookup runs.
    return providesDB(module, applicationProvider.get());
  }
}
