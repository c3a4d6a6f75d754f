package com.valdetia.uploaddocument.data;

import app.data.network.PaymentApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Provides the multipart upload service; its relative upload paths resolve against the base URL
 * of the Retrofit instance passed in.
 */
@Module
public abstract class DocumentUploadServiceModule {
    @Provides
    public static PaymentApi providePaymentApi(Retrofit retrofit) {
        return retrofit.create(PaymentApi.class);
    }
}
