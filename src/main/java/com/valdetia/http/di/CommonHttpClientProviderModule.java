package com.valdetia.http.di;

import android.content.Context;

import imageloader.ImageLoader;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common image loader */
public abstract class CommonHttpClientProviderModule implements Factory {

  /**
   * Builds nothing itself. The ImageLoader comes from CommonHttpClientModule, using the context.
   */
  public static ImageLoader provideCommonHttpClient(Context context) {
    return (ImageLoader) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideImageLoader(context));
  }
}
