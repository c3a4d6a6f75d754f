/*
 * Supplies OfferApi to Dagger by delegating to OfferDataModule.ServiceFactory.createService;
 * checkNotNullFromProvides throws a NullPointerException if that call returns null.
 */
package com.valdetia.offering.common.data;

import dagger.Module;
import dagger.Provides;

import com.valdetia.offering.common.data.source.OfferApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@Module
public abstract class OfferServiceFactory implements dagger.internal.Factory {

    @Provides
    public static OfferApi create(Retrofit retrofit) {
        return (OfferApi) Preconditions.checkNotNullFromProvides(OfferDataModule.ServiceFactory.createService(retrofit));
    }
}
