/*
 * Builds the Retrofit instance for Dagger by passing an OkHttpClient and a GsonConverterFactory,
 * each taken from its own provider, to NetworkModule.retrofit. get resolves the client first and
 * the converter factory second, then delegates to the static provideRetrofit, which null-checks
 * what the module returns.
 */
package com.valdetia.biker.dependencyInjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks the module for a Retrofit again, because this factory keeps no instance of
    // its own.
    return provideRetrofit(module, clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory gsonConverterFactory) {
    // A null from NetworkModule.retrofit turns into a NullPointerException carrying this message
    // rather than an unusable Retrofit reference downstream.
    return Preconditions.checkNotNull(instance.retrofit(client, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
