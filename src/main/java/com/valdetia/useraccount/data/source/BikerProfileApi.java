/*
 * Retrofit interface for the biker's own account: the vehicle list and switching the active
 * vehicle, the score chart, reading and updating disability status, the profile, and the
 * profile-picture steps. Each method is a Kotlin suspend function seen from Java, so it takes a
 * Continuation and returns Object. Retrofit sends the request and resumes the continuation with
 * the decoded body or an exception. No path has a leading slash, so each one is resolved relative
 * to the base URL's path.
 */
package com.valdetia.useraccount.data.source;

import app.net.ServerResponse;
import app.paperwork.BikerDisabilityResponseDto;
import app.paperwork.BikerDisabilityUpdateRequest;
import app.paperwork.ChangeProfilePictureDto;
import app.paperwork.RatingDetailsDto;

import com.valdetia.useraccount.data.dto.BikerProfileDto;
import com.valdetia.useraccount.data.dto.VehiclesResponseDto;

import kotlin.Unit;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface BikerProfileApi {
    @GET("v1/drivers/vehicles")
    Object getVehicles(kotlin.coroutines.Continuation<? super VehiclesResponseDto> continuation);

    @GET("v1/score/biker-score-chart")
    Object getScoreChart(kotlin.coroutines.Continuation<? super RatingDetailsDto> continuation);

    @GET("v2/biker-profile/disability")
    Object getDisability(kotlin.coroutines.Continuation<? super BikerDisabilityResponseDto> continuation);

    /**
     * The request object is serialized by the Retrofit converter as the body; the Unit result
     * means the caller only learns whether the call succeeded.
     */
    @PUT("v2/biker-profile/disability")
    Object updateDisability(@retrofit2.http.Body BikerDisabilityUpdateRequest bikerDisabilityUpdateRequest, kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * vehicleId is an int here, while VehicleApi takes a String id; for example, 42 gives
     * v1/drivers/vehicles/42/switch.
     */
    @POST("v1/drivers/vehicles/{vehicleId}/switch")
    Object switchVehicle(@Path("vehicleId") int vehicleId, kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * cacheCounter goes into the query string, so a value of 3 requests
     * v2/biker/profile?cacheCounter=3; the profile arrives wrapped in ServerResponse.
     */
    @GET("v2/biker/profile")
    Object getProfile(@retrofit2.http.Query("cacheCounter") int cacheCounter, kotlin.coroutines.Continuation<? super ServerResponse<BikerProfileDto>> continuation);

    @GET("v2/biker-profile/pictures/steps")
    Object getPictureSteps(kotlin.coroutines.Continuation<? super ChangeProfilePictureDto> continuation);
}
