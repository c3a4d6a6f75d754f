package com.valdetia.delivery.details.data;

import retrofit2.Retrofit;

import zs.e;

// Provides the delivery details API built from Retrofit.
public abstract class DetailsApiProvider implements zs.b_2 {
    /**
     * Builds the details API from Retrofit via DeliveryDetailsModule.factory.
     */
    public static DetailsApi createApi(Retrofit retrofit) {
        return e.d(DeliveryDetailsModule.factory.create(retrofit));
    }
}
