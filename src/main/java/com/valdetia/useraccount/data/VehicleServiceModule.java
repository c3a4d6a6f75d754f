package com.valdetia.useraccount.data;

import com.valdetia.useraccount.data.source.VehicleApi;

import retrofit2.Retrofit;

public abstract class VehicleServiceModule implements dagger.internal.Factory {
    /**
     * The cast throws ClassCastException unless the factory result is a VehicleApi.
     */
    public static VehicleApi provideVehicleApi(Retrofit retrofit) {
        return (VehicleApi) dagger.internal.Preconditions.checkNotNullFromProvides(ServiceFactory.creator.createVehicleApi(retrofit));
    }
}
