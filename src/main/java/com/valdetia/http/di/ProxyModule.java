/*
 * Binds java.net.Proxy to whatever NoProxyModule.provideNoProxy returns, and the base OkHttpClient
 * provider consumes it.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import java.net.Proxy;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common proxy */
@Module
public abstract class ProxyModule implements Factory {

  @Provides
  public static Proxy provideProxy() {
    return (Proxy) Preconditions.checkNotNullFromProvides(NoProxyModule.INSTANCE.provideNoProxy());
  }
}
