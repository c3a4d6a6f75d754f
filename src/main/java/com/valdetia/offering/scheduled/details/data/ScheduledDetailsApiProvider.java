package com.valdetia.offering.scheduled.details.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import scheduledapi.MitaFenDetailsRemoteDataSource;

import injection.ApiComponent;
import injection.ResponseParser;

@Module
public abstract class ScheduledDetailsApiProvider implements ApiComponent {
    @Provides
    public static MitaFenDetailsRemoteDataSource provideScheduledApi(Retrofit retrofit) {
        // Static, callable without an instance. The cast throws ClassCastException if the factory
        // returns another type.
        return (MitaFenDetailsRemoteDataSource) ResponseParser.checkNotNull(MitaFenDetailsRemoteFactory.factory.createDataSource(retrofit));
    }
}
