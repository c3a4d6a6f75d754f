package com.valdetia.http.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide http logging */
public abstract class HttpLoggingModule implements Factory {

  /**
   * Takes no inputs. CommonHttpClientModule.provideLoggingInterceptor creates the logging
   * interceptor.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return (HttpLoggingInterceptor) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideLoggingInterceptor());
  }
}
