/*
 * Provides one OkHttp Cache per component, built by CommonHttpClientModule from the application
 * context; the NO_AUTHENTICATION OkHttpClient receives it.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Singleton;

import android.content.Context;

import okhttp3.Cache;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common http cache */
@Module
public abstract class CommonHttpCacheModule implements Factory {
  @Provides
  @Singleton
  public static Cache provideCommonHttpCache(@ApplicationContext Context context) {
    return (Cache) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideHttpCache(context));
  }
}
