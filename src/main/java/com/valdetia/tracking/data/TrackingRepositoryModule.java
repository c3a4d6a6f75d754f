/*
 * Dagger module that wires the tracking dependencies. It builds TrackingRemoteService from the
 * injected Retrofit and binds ZoneTrackingSettings and RemoteTrackingSource to their
 * implementations.
 */
package com.valdetia.tracking.data;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import app.tracking.RemoteTrackingSource;
import app.tracking.ZoneTrackingSettings;

import api.TrackingRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class TrackingRepositoryModule implements Factory {
    @Provides
    public static TrackingRemoteService provideTrackingRepository(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the factory returns null, so a null service never
        // enters the graph.
        return (TrackingRemoteService) Preconditions.checkNotNullFromProvides(TrackingServiceFactory.Companion.createRemoteService(retrofit));
    }

    @Binds
    public abstract ZoneTrackingSettings bindZoneTrackingSettings(RemoteTrackingRepositoryImpl impl);

    @Binds
    public abstract RemoteTrackingSource bindRemoteTrackingSource(TrackingSendRepositoryImpl impl);
}
