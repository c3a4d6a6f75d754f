package com.valdetia.delivery.awt.data;

import retrofit2.Retrofit;

import zs.e;

// Provides the estimate API built from Retrofit.
public abstract class AwtApiProvider implements zs.b_2 {
    /**
     * Builds the estimate API from the given Retrofit instance through AWTServiceFactory.factory.
     */
    public static EstimateApi createApi(Retrofit retrofit) {
        return e.d(AWTServiceFactory.factory.create(retrofit));
    }
}
