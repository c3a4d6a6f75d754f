package com.valdetia.http.di;

import android.content.Context;

import okhttp3.Cache;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common http cache */
public abstract class CommonHttpCacheModule implements Factory {
  /**
   * CommonHttpClientModule creates the cache from the context, and this method only casts it.
   */
  public static Cache provideCommonHttpCache(Context context) {
    return (Cache) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideHttpCache(context));
  }
}
