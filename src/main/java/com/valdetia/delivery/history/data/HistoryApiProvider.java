package com.valdetia.delivery.history.data;

import retrofit2.Retrofit;

import delivery.history.api.BikerOrderApi;

import zs.e;

// Provides the delivery history API built from Retrofit.
public abstract class HistoryApiProvider implements zs.b_2 {
    /**
     * Builds BikerOrderApi from the given Retrofit instance via DeliveryHistoryApiModule.provider.
     */
    public static BikerOrderApi createApi(Retrofit retrofit) {
        return e.d(DeliveryHistoryApiModule.provider.create(retrofit));
    }
}
