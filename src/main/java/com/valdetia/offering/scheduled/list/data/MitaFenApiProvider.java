package com.valdetia.offering.scheduled.list.data;

import dagger.Module;
import dagger.Provides;

import orders.OrderApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class MitaFenApiProvider implements Factory {
    /**
     * The scheduled offers list API, built by Retrofit through MitaFenApiFactory.
     */
    @Provides
    public static OrderApi provideOrderApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(MitaFenApiFactory.Companion.createApi(retrofit));
    }
}
