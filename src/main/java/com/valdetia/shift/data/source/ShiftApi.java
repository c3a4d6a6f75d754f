/*
 * Declares the Retrofit endpoints for shifts: the area list, reserved shifts and available shift
 * details, plus reserving or cancelling a time slot. Each method is a Kotlin suspend function as
 * seen from Java. It takes a Continuation and returns Object. The two reservation calls send no
 * body and yield Unit.
 */
package com.valdetia.shift.data.source;

import shift.dto.ShiftAreaListDto;

import shift.available.dto.AvailableShiftListDto;

import app.shift.dto.ReservedShiftListDto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShiftApi {

    @GET(value = "v1/biker/shifts/area")
    Object getShiftArea(Continuation<? super ShiftAreaListDto> continuation);

    /**
     * page, size and cacheCounter are always sent; a null startTime makes Retrofit leave that
     * query parameter out.
     */
    @GET(value = "v1/biker/shifts/reserved")
    Object getReservedShifts(@Query("page") int page, @Query("size") int size, @Query("cacheCounter") int cacheCounter, @Query("startTime") String startTime, Continuation<? super ReservedShiftListDto> continuation);

    /**
     * area is a boxed Long, so passing null drops the area query parameter from the request.
     */
    @GET(value = "v1/biker/shifts/available-details")
    Object getAvailableShiftDetails(@Query("cacheCounter") int cacheCounter, @Query("area") Long area, Continuation<? super AvailableShiftListDto> continuation);

    @POST(value = "v1/biker/shifts/reservations")
    Object reserveShift(@Query("time-slot-id") String timeSlotId, Continuation<? super Unit> continuation);

    /**
     * Shares the path and the time-slot-id query name with reserveShift; only the HTTP method
     * tells reserving from cancelling.
     */
    @DELETE(value = "v1/biker/shifts/reservations")
    Object cancelReservation(@Query("time-slot-id") long timeSlotID, Continuation<? super Unit> continuation);
}
