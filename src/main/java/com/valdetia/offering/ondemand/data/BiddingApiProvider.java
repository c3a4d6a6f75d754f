/*
 * Provides a ManualNotificationApi to the Dagger graph by building it from the shared Retrofit
 * instance through BiddingApiModule.ServiceFactory.
 */
package com.valdetia.offering.ondemand.data;

import dagger.Module;
import dagger.Provides;

import app.elnevia.ManualNotificationApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@Module
public abstract class BiddingApiProvider implements dagger.internal.Factory {
    @Provides
    public static ManualNotificationApi provideBiddingApi(Retrofit retrofit) {
        // A null from the factory fails here, at provision time, rather than reaching any
        // consumer.
        return (ManualNotificationApi) Preconditions.checkNotNullFromProvides(BiddingApiModule.ServiceFactory.createRemoteDataSource(retrofit));
    }
}
