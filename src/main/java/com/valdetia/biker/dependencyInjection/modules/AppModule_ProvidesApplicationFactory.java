/*
 * Supplies the android.app.Application binding from AppModule.application(), which returns the
 * same object as the App binding. Both types therefore resolve to the one instance passed to
 * AppModule's constructor; if that was null, get() throws NullPointerException.
 */
package com.valdetia.biker.dependencyInjection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.application(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }
}
