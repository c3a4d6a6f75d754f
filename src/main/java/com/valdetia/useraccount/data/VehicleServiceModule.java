/*
 * Dagger module that supplies VehicleApi, built by ServiceFactory's companion from the injected
 * Retrofit instance and checked for null.
 */
package com.valdetia.useraccount.data;

import dagger.Module;
import dagger.Provides;

import com.valdetia.useraccount.data.source.VehicleApi;

import retrofit2.Retrofit;

@Module
public abstract class VehicleServiceModule implements dagger.internal.Factory {
    @Provides
    public static VehicleApi provideVehicleApi(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceFactory.Companion.createVehicleInfoService(retrofit));
    }
}
