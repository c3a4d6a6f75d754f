package com.valdetia.tracking.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import remote.TrackingRemoteService;

import api.ApiComponent;
import api.ResponseParser;

/**
 * Builds the tracking remote service from the Retrofit instance it is given.
 */
@Module
public abstract class TrackingRepositoryModule implements ApiComponent {
    @Provides
    public static TrackingRemoteService provideTrackingRepository(Retrofit retrofit) {
        // The cast throws ClassCastException if the creator returns any other type.
        return (TrackingRemoteService) ResponseParser.requireNonNull(TrackingServiceFactory.Companion.createRemoteService(retrofit));
    }
}
