package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import android.content.Context;

import imageloader.ImageLoader;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common image loader */
@Module
public abstract class CommonHttpClientProviderModule implements Factory {

  /**
   * Builds nothing itself. The ImageLoader comes from CommonHttpClientModule, using the context.
   */
  @Provides
  public static ImageLoader provideCommonHttpClient(@ApplicationContext Context context) {
    return (ImageLoader) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideImageLoader(context));
  }
}
