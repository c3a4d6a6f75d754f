package com.valdetia.useraccount.data;

import com.valdetia.useraccount.data.source.VehicleApi;

import retrofit2.z_2;

public abstract class VehicleServiceModule implements zs.b_2 {
    /**
     * The cast throws ClassCastException unless the factory result is a VehicleApi.
     */
    public static VehicleApi provideVehicleApi(z_2 retrofit) {
        return (VehicleApi) zs.e.d(ServiceFactory.creator.createVehicleApi(retrofit));
    }
}
