/*
 * Builds the OkHttpClient for injection. get resolves the AppPreferences provider, passes the
 * preferences to the NetworkModule provider method and throws a NullPointerException if the client
 * is null. The static helper lets a caller hand in preferences directly, without a Provider.
 */
package com.valdetia.biker.dependencyInjection.modules;

import com.valdetia.biker.application.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AppPreferences> preferencesProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Preferences are fetched from the provider on each call, before the module runs, and no
    // client is kept between calls.
    return provideOkHttpClient(module, preferencesProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<AppPreferences> preferencesProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, preferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AppPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
