package com.valdetia.tracking.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import remote.SendLocationRemoteService;

import api.ApiComponent;
import api.ResponseParser;

/**
 * Builds the location sending service from the Retrofit instance it is given.
 */
@Module
public abstract class TrackingServiceModule implements ApiComponent {
    @Provides
    public static SendLocationRemoteService provideTrackingService(Retrofit retrofit) {
        // The cast throws ClassCastException if the creator returns any other type.
        return (SendLocationRemoteService) ResponseParser.requireNonNull(TrackingServiceFactory.Companion.createTrackingApi(retrofit));
    }
}
