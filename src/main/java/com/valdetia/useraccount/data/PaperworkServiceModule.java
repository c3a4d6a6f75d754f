/*
 * Dagger module that supplies the paperwork history API. It gets the API from ServiceFactory's
 * companion using the shared Retrofit instance.
 */
package com.valdetia.useraccount.data;

import dagger.Module;
import dagger.Provides;

import com.valdetia.useraccount.data.source.PaperworkApi;

import retrofit2.Retrofit;

@Module
public abstract class PaperworkServiceModule implements dagger.internal.Factory {
    @Provides
    public static PaperworkApi providePaperworkApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if the factory returns null, so
        // the failure happens at injection time rather than at the first call.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceFactory.Companion.createPaperworkService(retrofit));
    }
}
