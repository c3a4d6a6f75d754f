package com.valdetia.http.di;

import java.net.Proxy;

import inject.Checks;
import inject.Factory;

/** Provide common proxy */
public abstract class ProxyModule implements Factory {

  /**
   * The shared proxy is whatever NoProxyModule.provideNoProxy returns.
   */
  public static Proxy provideProxy() {
    return (Proxy) Checks.checkNotNullFromProvides(NoProxyModule.INSTANCE.provideNoProxy());
  }
}
