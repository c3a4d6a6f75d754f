package com.valdetia.delivery.cancellation.data;

import retrofit2.Retrofit;

import zs.e;

// Provides the cancellation API built from Retrofit.
public abstract class CancellationApiProvider implements zs.b_2 {
    /**
     * Builds the cancellation API from the given Retrofit instance via
     * CancellationApiFactory.factory.
     */
    public static CancellationApi createApi(Retrofit retrofit) {
        return e.d(CancellationApiFactory.factory.create(retrofit));
    }
}
