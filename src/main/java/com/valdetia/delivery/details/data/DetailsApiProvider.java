/*
 * Dagger module that gets DetailsApi from DeliveryDetailsModule using the injected Retrofit. It
 * throws during injection if that call returns null, and has no scope annotation.
 */
package com.valdetia.delivery.details.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

// Provides the delivery details API built from Retrofit.
@Module
public abstract class DetailsApiProvider implements dagger.internal.Factory {
    @Provides
    public static DetailsApi createApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(DeliveryDetailsModule.Companion.createRemoteDataSource(retrofit));
    }
}
