/*
 * Builds the base OkHttpClient, qualified NO_AUTHENTICATION and scoped @Singleton, from the shared
 * Cache and the Proxy. The SnappCab and ValdeTia clients and the common Retrofit all start from
 * it.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

import java.net.Proxy;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common okHttp client */
@Module
public abstract class CommonOkHttpClientModule implements Factory {

  @Provides
  @Singleton
  @Authentication(AuthenticationType.NO_AUTHENTICATION)
  public static OkHttpClient provideCommonOkHttpClient(Cache cache, Proxy proxy) {
    return (OkHttpClient) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideOkHttpClient(cache, proxy));
  }
}
