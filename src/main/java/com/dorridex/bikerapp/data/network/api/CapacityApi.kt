/*
 * Declares the Retrofit endpoints for listing, filtering, reserving and cancelling shifts. Each
 * suspending method maps to a path in the companion object. Reserving and cancelling share one
 * path and differ only by POST versus DELETE, and both return the raw ResponseBody.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.model.response.shift.ReservableShiftList
import com.dorridex.bikerapp.data.model.response.shift.ReservedShiftList
import com.dorridex.bikerapp.data.model.response.shift.ShiftAreaList
import com.dorridex.bikerapp.data.network.api.interceptor.EventTag
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CapacityApi {

    @EventTag("AVAILABLE_SHIFT")
    @GET(AVAILABLE_SHIFT)
    suspend fun getAvailableShifts(
        @Query("cacheCounter") cacheCounter: Int
    ): ReservableShiftList

    /**
     * startTime defaults to null, which leaves it out of the query, so a call with only page, size
     * and cacheCounter sends just those three.
     */
    @EventTag("RESERVED_SHIFT")
    @GET(RESERVED_SHIFT)
    suspend fun getReservedShift(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("cacheCounter") cacheCounter: Int,
        @Query("startTime") startTime: String? = null
    ): ReservedShiftList

    @EventTag("SHIFT_AREA")
    @GET(SHIFT_AREA)
    suspend fun getShiftAreaList( ): ShiftAreaList

    /**
     * Uses the same path and EventTag as getAvailableShifts, adding the area id to the query.
     */
    @EventTag("AVAILABLE_SHIFT")
    @GET(AVAILABLE_SHIFT)
    suspend fun getAvailableShiftsFilter(
        @Query("area") area: Long,
        @Query("cacheCounter") cacheCounter: Int
    ): ReservableShiftList

    @EventTag("RESERVE_SHIFT")
    @POST(RESERVE_SHIFT)
    suspend fun reserveShift(
        @Query("time-slot-id") slotId: String
    ): ResponseBody

    /**
     * Sends the slot id as a Long query value, whereas reserveShift takes it as a String.
     */
    @EventTag("DELETE_SHIFT")
    @DELETE(DELETE_SHIFT)
    suspend fun deleteShift(
        @Query("time-slot-id") reserve_timeslot_id: Long
    ): ResponseBody

    companion object {
        const val RESERVE_SHIFT = "v1/biker/shifts/reservations"
        const val DELETE_SHIFT = "v1/biker/shifts/reservations"
        const val AVAILABLE_SHIFT = "v1/biker/shifts/available-details"
        const val RESERVED_SHIFT = "v1/biker/shifts/reserved"
        const val SHIFT_AREA = "v1/biker/shifts/area"
    }

}
