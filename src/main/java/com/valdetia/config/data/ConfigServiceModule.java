/*
 * Dagger module that provides ConfigService by having RemoteConfigServiceFactory build it from the
 * injected Retrofit instance.
 */
package com.valdetia.config.data;

import dagger.Module;
import dagger.Provides;

import com.valdetia.config.data.source.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@Module
public abstract class ConfigServiceModule implements Factory {
    @Provides
    public static ConfigService provideConfigService(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the factory returns null.
        return (ConfigService) Preconditions.checkNotNullFromProvides(RemoteConfigServiceFactory.Companion.createService(retrofit));
    }
}
