package com.valdetia.useraccount.data.source;

import app.net.ServerResponse;
import app.paperwork.BikerDisabilityResponse;
import app.paperwork.BikerDisabilityUpdateRequest;
import app.paperwork.ChangeProfilePictureDto;
import app.paperwork.RatingDetailsDto;

import com.valdetia.useraccount.data.dto.BikerProfileDto;
import com.valdetia.useraccount.data.dto.VehiclesResponseDto;

import kotlin.Unit;

import zy.f_2;
import zy.o;
import zy.p_2;
import zy.s_2;

public interface BikerProfileApi {
    @f_2("v1/drivers/vehicles")
    Object getVehicles(kotlin.coroutines.Continuation<? super VehiclesResponseDto> continuation);

    @f_2("v1/score/biker-score-chart")
    Object getScoreChart(kotlin.coroutines.Continuation<? super RatingDetailsDto> continuation);

    /**
     * Same path as updateDisability below; only the method annotation differs.
     */
    @f_2("v2/biker-profile/disability")
    Object getDisability(kotlin.coroutines.Continuation<? super BikerDisabilityResponse> continuation);

    @p_2("v2/biker-profile/disability")
    Object updateDisability(@zy.a_2 BikerDisabilityUpdateRequest bikerDisabilityUpdateRequest, kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * vehicleId is an int here, while VehicleApi takes its vehicleId as a String.
     */
    @o("v1/drivers/vehicles/{vehicleId}/switch")
    Object switchVehicle(@s_2("vehicleId") int vehicleId, kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Each cacheCounter value gives a distinct query string, so changing it changes the request
     * URL.
     */
    @f_2("v2/biker/profile")
    Object getProfile(@zy.t_2("cacheCounter") int cacheCounter, kotlin.coroutines.Continuation<? super ServerResponse<BikerProfileDto>> continuation);

    @f_2("v2/biker-profile/pictures/steps")
    Object getPictureSteps(kotlin.coroutines.Continuation<? super ChangeProfilePictureDto> continuation);
}
