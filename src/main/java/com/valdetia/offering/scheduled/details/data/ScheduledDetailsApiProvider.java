/*
 * Provides a ScheduledOfferDetailsRemoteDataSource to the Dagger graph. It builds the data source
 * from the shared Retrofit instance through MitaFenDetailsRemoteFactory's companion.
 */
package com.valdetia.offering.scheduled.details.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import remote.ScheduledOfferDetailsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class ScheduledDetailsApiProvider implements Factory {
    @Provides
    public static ScheduledOfferDetailsRemoteDataSource provideScheduledApi(Retrofit retrofit) {
        // checkNotNullFromProvides makes a null from the factory fail during provision rather than
        // injecting null.
        return (ScheduledOfferDetailsRemoteDataSource) Preconditions.checkNotNullFromProvides(MitaFenDetailsRemoteFactory.Companion.createRemoteDataSource(retrofit));
    }
}
