/*
 * Turns the injected Retrofit into a PolygonApiService through
 * PolygonRepositoryModule.DataModule.provideApiService, and rejects a null result with an
 * exception.
 */
package com.valdetia.easydestination.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import polygonsource.PolygonApiService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Module for providing the polygon API service */
@Module
public abstract class EasyDestinationServiceModule implements Factory {

    @Provides
    public static PolygonApiService provideEasyDestinationService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(PolygonRepositoryModule.DataModule.provideApiService(retrofit));
    }
}
