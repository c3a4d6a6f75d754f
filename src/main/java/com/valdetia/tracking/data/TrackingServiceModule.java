/*
 * Dagger module that supplies SendLocationRemoteService, built from the injected Retrofit
 * instance.
 */
package com.valdetia.tracking.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import api.SendLocationRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class TrackingServiceModule implements Factory {
    @Provides
    public static SendLocationRemoteService provideTrackingService(Retrofit retrofit) {
        // A null from createTrackingApi fails here at provision time instead of being injected.
        return (SendLocationRemoteService) Preconditions.checkNotNullFromProvides(TrackingServiceFactory.Companion.createTrackingApi(retrofit));
    }
}
