package com.valdetia.http.di;

import android.content.Context;

import okhttp3.Cache;

import inject.Checks;
import inject.Factory;

/** Provide common http cache */
public abstract class CommonHttpCacheModule implements Factory {
  /**
   * CommonHttpClientModule creates the cache from the context, and this method only casts it.
   */
  public static Cache provideCommonHttpCache(Context context) {
    return (Cache) Checks.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideHttpCache(context));
  }
}
