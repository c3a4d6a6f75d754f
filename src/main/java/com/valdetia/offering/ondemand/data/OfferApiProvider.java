/*
 * Provides an ElneViaApi to the Dagger graph, built from the shared Retrofit instance by
 * BiddingApiModule.ServiceFactory.createBiddingService.
 */
package com.valdetia.offering.ondemand.data;

import dagger.Module;
import dagger.Provides;

import app.elnevia.ElneViaApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@Module
public abstract class OfferApiProvider implements dagger.internal.Factory {
    @Provides
    public static ElneViaApi provideOfferApi(Retrofit retrofit) {
        // checkNotNullFromProvides turns a null service into an immediate provision error.
        return (ElneViaApi) Preconditions.checkNotNullFromProvides(BiddingApiModule.ServiceFactory.createBiddingService(retrofit));
    }
}
