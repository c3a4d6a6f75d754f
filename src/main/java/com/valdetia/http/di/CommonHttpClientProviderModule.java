package com.valdetia.http.di;

import android.content.Context;

import imageloader.ImageLoader;

import inject.Checks;
import inject.Factory;

/** Provide common image loader */
public abstract class CommonHttpClientProviderModule implements Factory {

  /**
   * Builds nothing itself. The ImageLoader comes from CommonHttpClientModule, using the context.
   */
  public static ImageLoader provideCommonHttpClient(Context context) {
    return (ImageLoader) Checks.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideImageLoader(context));
  }
}
