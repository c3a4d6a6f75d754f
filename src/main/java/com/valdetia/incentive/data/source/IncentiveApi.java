/*
 * Retrofit endpoints for incentive plans, each a suspend-style call resumed through its
 * Continuation parameter.
 */
package com.valdetia.incentive.data.source;

import com.valdetia.incentive.data.dto.PagedPlans;
import com.valdetia.incentive.data.dto.PlanDto;

import incentive.mapper.ZoneDetailsDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IncentiveApi {
    
    /**
     * planId fills the path segment, so planId 42 requests v1/plans/42.
     */
    @GET("v1/plans/{planId}")
    Object getPlanDetails(
            @Path("planId") long planId,
            Continuation<? super PlanDto> continuation);
    
    @GET("v1/plans/{planId}/zone/details")
    Object getZoneDetails(
            @Path("planId") long planId,
            Continuation<? super ZoneDetailsDto> continuation);
    
    /**
     * page and size go out as query parameters, for example page=0&size=20.
     */
    @GET("v1/plans/history")
    Object getPlanHistory(
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super PagedPlans> continuation);
    
    /**
     * The plan list uses the v3 path, unlike the v1 detail, zone and history calls.
     */
    @GET("v3/plans")
    Object getPlans(
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super PagedPlans> continuation);
}
