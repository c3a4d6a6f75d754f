/*
 * Provides a CurlInterceptor from CommonHttpClientModule with no inputs; the SnappCab and ValdeTia
 * OkHttpClient providers inject it.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import com.moczul.ok2curl.CurlInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common curl interceptor */
@Module
public abstract class CommonHttpCookieJarModule implements Factory {

  @Provides
  public static CurlInterceptor provideCommonCookieJar() {
    return (CurlInterceptor) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideCurlInterceptor());
  }
}
