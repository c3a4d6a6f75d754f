package com.valdetia.delivery.cancellation.data;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

// Provides the cancellation API built from Retrofit.
public abstract class CancellationApiProvider implements dagger.internal.Factory {
    /**
     * Builds the cancellation API from the given Retrofit instance via
     * CancellationApiFactory.factory.
     */
    public static CancellationApi createApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(CancellationApiFactory.factory.create(retrofit));
    }
}
