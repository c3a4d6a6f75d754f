/*
 * Supplies the Fetch download manager by resolving the Application and passing it to
 * NetworkModule.fetch(), which builds a FetchConfiguration limited to three concurrent downloads
 * and obtains an instance from Fetch.Impl.getInstance.
 */
package com.valdetia.biker.dependencyInjection.modules;

import android.app.Application;

import com.tonyodev.fetch2.Fetch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFetchFactory implements Factory<Fetch> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideFetchFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static NetworkModule_ProvideFetchFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideFetchFactory(module, applicationProvider);
  }

  /**
   * Each call builds a new configuration; whether a new Fetch or an existing one comes back is
   * decided by Fetch.Impl.getInstance.
   */
  public static Fetch provideFetch(NetworkModule instance, Application application) {
    return Preconditions.checkNotNull(instance.fetch(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Fetch get() {
    return provideFetch(module, applicationProvider.get());
  }
}
