/*
 * Supplies a Style.Builder through MapModule.styleBuilder(). Each get() runs that method again,
 * building a new builder from the style URL resource and registering all icons anew; no builder is
 * shared unless a caching provider wraps this factory.
 */
package com.valdetia.biker.dependencyInjection.modules;

import com.mapbox.mapboxsdk.maps.Style;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvidesMapboxStyleBuilderFactory implements Factory<Style.Builder> {
  private final MapModule module;

  public MapModule_ProvidesMapboxStyleBuilderFactory(MapModule module) {
    this.module = module;
  }

  public static MapModule_ProvidesMapboxStyleBuilderFactory create(MapModule module) {
    return new MapModule_ProvidesMapboxStyleBuilderFactory(module);
  }

  public static Style.Builder providesMapboxStyleBuilder(MapModule instance) {
    return Preconditions.checkNotNull(instance.styleBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Style.Builder get() {
    return providesMapboxStyleBuilder(module);
  }
}
