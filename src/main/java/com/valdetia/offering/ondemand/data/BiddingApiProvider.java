package com.valdetia.offering.ondemand.data;

import dagger.Module;
import dagger.Provides;

import app.elnevia.ManualNotificationApi;

import retrofit2.Retrofit;

import injection.ApiComponent;
import injection.ResponseParser;

@Module
public abstract class BiddingApiProvider implements ApiComponent {
    /**
     * Static, callable without an instance. The cast to ManualNotificationApi throws
     * ClassCastException if the factory result is not one.
     */
    @Provides
    public static ManualNotificationApi provideBiddingApi(Retrofit retrofit) {
        return (ManualNotificationApi) ResponseParser.checkNotNull(BiddingApiModule.ServiceFactory.createRemoteDataSource(retrofit));
    }
}
