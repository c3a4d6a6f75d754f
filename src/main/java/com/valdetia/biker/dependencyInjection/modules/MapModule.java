/*
 * Provides Mapbox objects built from the App's string resources: a style builder with the app's
 * icons registered, and the Mapbox instance initialised with a token.
 */
package com.valdetia.biker.dependencyInjection.modules;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.maps.Style;
import com.valdetia.biker.R;
import com.valdetia.biker.application.App;
import com.valdetia.biker.util.MapboxIcons;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * module which is in charge of building Objects related to MapBox
 *
 * @see dagger.Module
 * @see Style.Builder
 * @see Mapbox
 */
@dagger.Module
public class MapModule {
  private App app;

  public MapModule(App app) {
    this.app = app;
  }


  @Singleton
  @Provides
  Style.Builder styleBuilder() {
    Style.Builder builder = new Style.Builder()
            .fromUri(app.getString(R.string.mapbox_default_style_url));


    // Registers every entry of MapboxIcons.icons under its id, so layers of the loaded style can
    // refer to those images by id.
    for (MapboxIcons.MapboxIcon mapboxIcon : MapboxIcons.icons) {
      builder.withImage(mapboxIcon.id, mapboxIcon.drawable);
    }

    return builder;
  }


  @Singleton
  @Provides
  Mapbox mapbox(App app) {
    // Uses the App passed in as a parameter, not the field set by the constructor.
    return Mapbox.getInstance(app, app.getString(R.string.mapbox_default_token));
  }
}
