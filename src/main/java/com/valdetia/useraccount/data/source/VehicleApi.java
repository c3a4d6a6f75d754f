package com.valdetia.useraccount.data.source;

import app.paperwork.VehicleEditStepDto;

import java.util.Map;

import zy.f_2;
import zy.s_2;

public interface VehicleApi {
    /**
     * The path placeholder and the parameter annotation name must stay the same string.
     */
    @f_2("v2/drivers/vehicles/{vehicleId}/edit/steps")
    Object getVehicleEditSteps(@s_2("vehicleId") String vehicleId, kotlin.coroutines.Continuation<? super VehicleEditStepDto> continuation);

    @f_2("v2/drivers/vehicles/{vehicleId}")
    Object getVehicleDetails(@s_2("vehicleId") String vehicleId, kotlin.coroutines.Continuation<? super Map<String, String>> continuation);
}
