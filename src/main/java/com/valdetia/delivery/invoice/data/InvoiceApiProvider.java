package com.valdetia.delivery.invoice.data;

import invoice.InvoiceApi;

import retrofit2.Retrofit;

import zs.e;

// Provides the invoice API built from Retrofit.
public abstract class InvoiceApiProvider implements zs.b_2 {
    /**
     * Builds InvoiceApi from the given Retrofit instance via InvoiceApiModule.provider.
     */
    public static InvoiceApi createApi(Retrofit retrofit) {
        return e.d(InvoiceApiModule.provider.create(retrofit));
    }
}
