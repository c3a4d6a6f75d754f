/*
 * Supplies the publisher for injection by calling the NetworkModule provider method, and throws a
 * NullPointerException instead of passing on a null result.
 */
package com.valdetia.biker.dependencyInjection.modules;

import com.valdetia.biker.api.MahmulApiPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMahmulApiPublisherFactory
    implements Factory<MahmulApiPublisher> {
  private final NetworkModule module;

  public NetworkModule_ProvideMahmulApiPublisherFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MahmulApiPublisher get() {
    // Nothing is cached here, so every call runs the module again and returns whatever it produces
    // that time.
    return provideMahmulApiPublisher(module);
  }

  public static NetworkModule_ProvideMahmulApiPublisherFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMahmulApiPublisherFactory(module);
  }

  public static MahmulApiPublisher provideMahmulApiPublisher(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideMahmulApiPublisher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
