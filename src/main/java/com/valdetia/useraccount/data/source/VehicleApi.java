/*
 * Retrofit suspend calls for one vehicle, keyed by a string id in the path. One returns its edit
 * steps; the other returns its details decoded as a flat string-to-string map.
 */
package com.valdetia.useraccount.data.source;

import app.paperwork.VehicleEditStepDto;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VehicleApi {
    @GET("v2/drivers/vehicles/{vehicleId}/edit/steps")
    Object getVehicleEditSteps(@Path("vehicleId") String vehicleId, kotlin.coroutines.Continuation<? super VehicleEditStepDto> continuation);

    @GET("v2/drivers/vehicles/{vehicleId}")
    Object getVehicleDetails(@Path("vehicleId") String vehicleId, kotlin.coroutines.Continuation<? super Map<String, String>> continuation);
}
