package com.valdetia.easydestination.data;

import retrofit2.Retrofit;

import polygon.PolygonApiService;

import inject.Checks;
import inject.Factory;

/** Module for providing the polygon API service */
public abstract class EasyDestinationServiceModule implements Factory {

    /**
     * The API service is created from the Retrofit passed in, through PolygonRepositoryModuleKt.
     */
    public static PolygonApiService provideEasyDestinationService(Retrofit retrofit) {
        return (PolygonApiService) Checks.checkNotNullFromProvides(PolygonRepositoryModuleKt.INSTANCE.provideEasyDestinationService(retrofit));
    }
}
