package com.valdetia.http.di;

import curl.CurlInterceptor;

import inject.Checks;
import inject.Factory;

/** Provide common curl interceptor */
public abstract class CommonHttpCookieJarModule implements Factory {

  /**
   * Takes no inputs. The CurlInterceptor comes from CommonHttpClientModule.provideCurlInterceptor.
   */
  public static CurlInterceptor provideCommonCookieJar() {
    return (CurlInterceptor) Checks.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideCurlInterceptor());
  }
}
