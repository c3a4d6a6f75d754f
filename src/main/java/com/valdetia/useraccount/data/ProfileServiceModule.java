/*
 * Dagger module that builds two profile APIs from one Retrofit instance. Both return a type named
 * BikerProfileApi, but from different packages, so Dagger keys them separately.
 */
package com.valdetia.useraccount.data;

import dagger.Module;
import dagger.Provides;

import com.valdetia.useraccount.data.source.BikerProfileApi;

import retrofit2.Retrofit;

@Module
public abstract class ProfileServiceModule implements dagger.internal.Factory {
    @Provides
    public static BikerProfileApi provideBikerProfileApi(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceFactory.Companion.createAccountService(retrofit));
    }

    /** The phone number change calls (send code, confirm new number). */
    @Provides
    public static app.biker2.BikerProfileApi provideBikerPhoneApi(Retrofit retrofit) {
        // Retrofit.create returns a proxy, so no null check is applied here, unlike in the other
        // provider.
        return retrofit.create(app.biker2.BikerProfileApi.class);
    }
}
