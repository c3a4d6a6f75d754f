package com.valdetia.http.di;

import java.net.Proxy;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common proxy */
public abstract class ProxyModule implements Factory {

  /**
   * The shared proxy is whatever NoProxyModule.provideNoProxy returns.
   */
  public static Proxy provideProxy() {
    return (Proxy) Preconditions.checkNotNullFromProvides(NoProxyModule.INSTANCE.provideNoProxy());
  }
}
