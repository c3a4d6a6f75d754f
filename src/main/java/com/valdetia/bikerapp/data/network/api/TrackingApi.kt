/*
 * Declares the rider's position and availability calls, each addressed by the rider id in an
 * inventory/{bikerId} path and each discarding the response body.
 */
package com.valdetia.bikerapp.data.network.api

import com.valdetia.bikerapp.data.model.request.PositionUpdateRequest
import com.valdetia.bikerapp.data.network.api.interceptor.EventTag
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TrackingApi {

    @EventTag("TRACKING")
    @POST(TRACKING)
    suspend fun sendPositionUpdate(
        @Path("bikerId")
        bikerId: Long,
        @Body
        positionUpdateRequest: PositionUpdateRequest
    )

    /**
     * Retrofit throws IllegalArgumentException for a null path value before sending, so only a
     * non-null id such as 9 reaches inventory/9/go_online.
     */
    @EventTag("GO_ONLINE")
    @PUT(GO_ONLINE)
    suspend fun goOnline(
        @Path("bikerId")
        bikerId: Long?
    )

    @EventTag("GO_OFFLINE")
    @PUT(GO_OFFLINE)
    suspend fun goOffline(
        @Path("bikerId")
        bikerId: Long?
    )

    companion object {
        const val TRACKING = "inventory/{bikerId}"
        const val GO_ONLINE = "inventory/{bikerId}/go_online"
        const val GO_OFFLINE = "inventory/{bikerId}/go_offline"
    }
}
