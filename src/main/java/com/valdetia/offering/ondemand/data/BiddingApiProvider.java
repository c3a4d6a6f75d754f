package com.valdetia.offering.ondemand.data;

import app.elnevia.ManualNotificationApi;

import retrofit2.Retrofit;

import injection.ApiComponent;
import injection.ResponseParser;

public abstract class BiddingApiProvider implements ApiComponent {
    /**
     * Static, callable without an instance. The cast to ManualNotificationApi throws
     * ClassCastException if the factory result is not one.
     */
    public static ManualNotificationApi provideBiddingApi(Retrofit retrofit) {
        return (ManualNotificationApi) ResponseParser.checkNotNull(BiddingApiModule.serviceFactory.createRemoteDataSource(retrofit));
    }
}
