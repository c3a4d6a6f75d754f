/*
 * Supplies NotificationDao by first resolving a NotificationDatabase from its provider and then
 * asking AppModule.notificationDao() for the DAO belonging to it. The DAO is therefore tied to
 * whatever database that provider returns, and this factory never handles the Application itself.
 */
package com.valdetia.biker.dependencyInjection.modules;

import com.valdetia.biker.database.NotificationDao;
import com.valdetia.biker.database.NotificationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final AppModule module;

  private final Provider<NotificationDatabase> databaseProvider;

  public AppModule_ProvidesNotificationDaoFactory(AppModule module,
      Provider<NotificationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static AppModule_ProvidesNotificationDaoFactory create(AppModule module,
      Provider<NotificationDatabase> databaseProvider) {
    return new AppModule_ProvidesNotificationDaoFactory(module, databaseProvider);
  }

  public static NotificationDao providesNotificationDao(AppModule instance,
      NotificationDatabase notificationDatabase) {
    return Preconditions.checkNotNull(instance.notificationDao(notificationDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationDao get() {
    // The database is pulled from the provider before the DAO is requested, so a failure in that
    // provider propagates from get() and notificationDao() is never reached.
    return providesNotificationDao(module, databaseProvider.get());
  }
}
