package com.valdetia.delivery.invoice.data;

import dagger.Module;
import dagger.Provides;

import invoice.InvoiceApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

// Provides the invoice API built from Retrofit.
@Module
public abstract class InvoiceApiProvider implements dagger.internal.Factory {
    /**
     * Builds InvoiceApi from the given Retrofit instance via InvoiceApiModule.provider.
     */
    @Provides
    public static InvoiceApi createApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(InvoiceApiModule.provider.create(retrofit));
    }
}
