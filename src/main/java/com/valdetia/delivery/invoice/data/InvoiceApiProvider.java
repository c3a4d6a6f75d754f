package com.valdetia.delivery.invoice.data;

import dagger.Module;
import dagger.Provides;

import datasource.InvoiceRemoteDataSource;

import dagger.Binds;

import repository.ItemRepository;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

// Provides the invoice API built from Retrofit.
@Module
public abstract class InvoiceApiProvider implements dagger.internal.Factory {
    /**
     * Builds InvoiceRemoteDataSource from the given Retrofit instance via InvoiceApiModule.
     */
    @Provides
    public static InvoiceRemoteDataSource createApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(InvoiceApiModule.Companion.createRemoteDataSource(retrofit));
    }

    @Binds
    public abstract ItemRepository bindItemRepository(InvoiceRepositoryImpl impl);
}
