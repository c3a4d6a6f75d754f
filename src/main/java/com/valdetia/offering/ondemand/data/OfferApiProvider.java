package com.valdetia.offering.ondemand.data;

import dagger.Module;
import dagger.Provides;

import app.elnevia.ElneViaApi;

import retrofit2.Retrofit;

import injection.ApiComponent;
import injection.ResponseParser;

@Module
public abstract class OfferApiProvider implements ApiComponent {
    /**
     * Static, so it needs no instance of this abstract class. The cast throws ClassCastException
     * if the factory returns another type.
     */
    @Provides
    public static ElneViaApi provideOfferApi(Retrofit retrofit) {
        return (ElneViaApi) ResponseParser.checkNotNull(BiddingApiModule.ServiceFactory.createBiddingService(retrofit));
    }
}
