/*
 * Provides the HttpLoggingInterceptor built by CommonHttpClientModule; the SnappCab and ValdeTia
 * OkHttpClient providers inject it, and a null result throws at injection.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide http logging */
@Module
public abstract class HttpLoggingModule implements Factory {

  @Provides
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return (HttpLoggingInterceptor) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideLoggingInterceptor());
  }
}
