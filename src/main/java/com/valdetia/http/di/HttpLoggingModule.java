package com.valdetia.http.di;

import okhttp3.logging.HttpLoggingInterceptor;

import inject.Checks;
import inject.Factory;

/** Provide http logging */
public abstract class HttpLoggingModule implements Factory {

  /**
   * Takes no inputs. CommonHttpClientModule.provideLoggingInterceptor creates the logging
   * interceptor.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return (HttpLoggingInterceptor) Checks.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideLoggingInterceptor());
  }
}
