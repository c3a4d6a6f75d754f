package com.valdetia.delivery.cancellation.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

// Provides the cancellation API built from Retrofit.
@Module
public abstract class CancellationApiProvider implements dagger.internal.Factory {
    /**
     * Builds the cancellation API from the given Retrofit instance via
     * CancellationApiFactory.factory.
     */
    @Provides
    public static CancellationApi createApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(CancellationApiFactory.Companion.createApi(retrofit));
    }

    /** The cancellation repository over the cancellation API. */
    @Provides
    public static app.upload.RemoteFileTransfer createRepository(CancellationApi api) {
        return new DeliveryCancellationRepositoryImpl(api);
    }
}
