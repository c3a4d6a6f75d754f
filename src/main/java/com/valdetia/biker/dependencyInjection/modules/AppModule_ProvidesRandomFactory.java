/*
 * Supplies java.util.Random via AppModule.random(), which constructs a new default-seeded instance
 * on every call. This class caches nothing, so two get() calls yield two independent generators
 * unless a caching provider wraps the factory.
 */
package com.valdetia.biker.dependencyInjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

public final class AppModule_ProvidesRandomFactory implements Factory<Random> {
  private final AppModule module;

  public AppModule_ProvidesRandomFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesRandomFactory create(AppModule module) {
    return new AppModule_ProvidesRandomFactory(module);
  }

  public static Random providesRandom(AppModule instance) {
    return Preconditions.checkNotNull(instance.random(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Random get() {
    return providesRandom(module);
  }
}
