/*
 * Supplies the App by returning, through app(), the instance AppModule was constructed with. No
 * object is created: every get() returns that same stored App, or throws NullPointerException when
 * the module was given null.
 */
package com.valdetia.biker.dependencyInjection.modules;

import com.valdetia.biker.application.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvidesAppFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesAppFactory create(AppModule module) {
    return new AppModule_ProvidesAppFactory(module);
  }

  public static App providesApp(AppModule instance) {
    return Preconditions.checkNotNull(instance.app(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public App get() {
    return providesApp(module);
  }
}
