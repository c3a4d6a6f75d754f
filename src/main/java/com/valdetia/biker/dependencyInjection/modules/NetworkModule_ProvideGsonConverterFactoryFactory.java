/*
 * Supplies the GsonConverterFactory by resolving Gson from its provider and passing it to
 * NetworkModule.gsonConverterFactory(), which wraps it with GsonConverterFactory.create(gson). The
 * converter therefore uses whatever Gson that provider returns.
 */
package com.valdetia.biker.dependencyInjection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory which is in charge of providing the Gson converter
 *
 * @see Factory
 * @see NetworkModule
 * @see GsonConverterFactory
 * @see com.google.gson.Gson
 */
public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
    private final NetworkModule module;

    private final Provider<Gson> gsonProvider;

    public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module,
                                                            Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module,
                                                                          Provider<Gson> gsonProvider) {
        return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
    }

    /**
     * Returns a new converter factory on every call, even for the same Gson, because the module
     * method does not cache.
     */
    public static GsonConverterFactory provideGsonConverterFactory(NetworkModule instance, Gson gson) {
        return Preconditions.checkNotNull(instance.gsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GsonConverterFactory get() {
        // Gson is resolved first, so a failure there propagates from get() before any converter is
        // made.
        return provideGsonConverterFactory(module, gsonProvider.get());
    }
}
