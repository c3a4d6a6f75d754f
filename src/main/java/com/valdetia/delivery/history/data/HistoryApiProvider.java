/*
 * Dagger module that supplies BikerOrderApi, built by DeliveryHistoryApiModule from the injected
 * Retrofit. Preconditions turns a null result into an injection-time failure.
 */
package com.valdetia.delivery.history.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import delivery.history.api.BikerOrderApi;

import dagger.internal.Preconditions;

// Provides the delivery history API built from Retrofit.
@Module
public abstract class HistoryApiProvider implements dagger.internal.Factory {
    @Provides
    public static BikerOrderApi createApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(DeliveryHistoryApiModule.Companion.createDeliveryHistoryApi(retrofit));
    }
}
