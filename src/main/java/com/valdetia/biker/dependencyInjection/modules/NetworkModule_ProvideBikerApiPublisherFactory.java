/*
 * Supplies BikerApiPublisher by resolving AppPreferences and Application from providers and
 * passing them to NetworkModule.bikerApiPublisher(). That method builds a Retrofit whose base URL
 * comes from preferences.getBikerServiceUrl() and whose OkHttpClient comes from
 * createHttpClientBuilder, then wraps the BikerApi interface. The factory keeps no result, so
 * caching depends on the provider around it.
 */
package com.valdetia.biker.dependencyInjection.modules;

import android.app.Application;

import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.application.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which is in charge of providing the {@link BikerApiPublisher}
 *
 * @see Factory
 * @see NetworkModule
 * @see BikerApiPublisher
 */
public final class NetworkModule_ProvideBikerApiPublisherFactory implements Factory<BikerApiPublisher> {
    private final NetworkModule module;

    private final Provider<AppPreferences> preferencesProvider;

    private final Provider<Application> applicationProvider;

    public NetworkModule_ProvideBikerApiPublisherFactory(NetworkModule module,
                                                         Provider<AppPreferences> preferencesProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.applicationProvider = applicationProvider;
    }

    public static NetworkModule_ProvideBikerApiPublisherFactory create(NetworkModule module,
                                                                     Provider<AppPreferences> preferencesProvider, Provider<Application> applicationProvider) {
        return new NetworkModule_ProvideBikerApiPublisherFactory(module, preferencesProvider, applicationProvider);
    }

    /**
     * Calling this directly builds a new Retrofit and OkHttpClient each time, reading the biker
     * URL from the given preferences at that moment.
     */
    public static BikerApiPublisher provideBikerApiPublisher(NetworkModule instance, AppPreferences preferences,
                                                           Application application) {
        return Preconditions.checkNotNull(instance.bikerApiPublisher(preferences, application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BikerApiPublisher get() {
        // Preferences are resolved before the Application, matching the parameter order of
        // bikerApiPublisher().
        return provideBikerApiPublisher(module, preferencesProvider.get(), applicationProvider.get());
    }
}
