package com.valdetia.delivery.details.data;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

// Provides the delivery details API built from Retrofit.
public abstract class DetailsApiProvider implements dagger.internal.Factory {
    /**
     * Builds the details API from Retrofit via DeliveryDetailsModule.factory.
     */
    public static DetailsApi createApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(DeliveryDetailsModule.factory.create(retrofit));
    }
}
