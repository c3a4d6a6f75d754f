/*
 * Dagger module that builds EstimateApi from an injected Retrofit instance through
 * AWTServiceFactory, failing injection if that call returns null.
 */
package com.valdetia.delivery.awt.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

// Provides the estimate API built from Retrofit.
@Module
public abstract class AwtApiProvider implements dagger.internal.Factory {
    @Provides
    public static EstimateApi createApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(AWTServiceFactory.Companion.createService(retrofit));
    }
}
