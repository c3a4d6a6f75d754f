/*
 * Supplies the Mapbox instance by resolving App from its provider and passing it to
 * MapModule.mapbox(), which calls Mapbox.getInstance with the token resource. The App comes from
 * the provider rather than from MapModule's own field, so the result depends on how that provider
 * is wired.
 */
package com.valdetia.biker.dependencyInjection.modules;

import com.mapbox.mapboxsdk.Mapbox;
import com.valdetia.biker.application.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvidesMapboxFactory implements Factory<Mapbox> {
  private final MapModule module;

  private final Provider<App> appProvider;

  public MapModule_ProvidesMapboxFactory(MapModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static MapModule_ProvidesMapboxFactory create(MapModule module,
      Provider<App> appProvider) {
    return new MapModule_ProvidesMapboxFactory(module, appProvider);
  }

  public static Mapbox providesMapbox(MapModule instance, App app) {
    return Preconditions.checkNotNull(instance.mapbox(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Mapbox get() {
    return providesMapbox(module, appProvider.get());
  }
}
