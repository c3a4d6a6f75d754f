/*
 * Declares the inventory endpoints for going online or offline, posting position updates, toggling
 * auto accept, changing classification and enabling or disabling a desired destination. Several
 * calls return a raw ResponseBody, which Retrofit hands back unparsed. goOnline and goOffline
 * declare no return type, so their reply body is discarded.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.model.request.PositionUpdateRequest
import com.dorridex.bikerapp.data.model.request.desiredestination.DesireDestinationEnablementRequest
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.desiredestination.TrackingInventoryResponse
import com.dorridex.bikerapp.data.network.api.interceptor.EventTag

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TrackingApi {

    companion object {
        const val GO_ONLINE = "inventory/{bikerId}/go_online"
        const val GO_OFFLINE = "inventory/{bikerId}/go_offline"
        const val TRACKING = "inventory/{bikerId}"
        const val AUTO_ACCEPT = "inventory/autoAccept/onOff"
        const val CLASSIFICATION = "inventory/update-classification"
        const val DESIRE_DESTINATION_ENABLEMENT = "desired-destination/enablement"
        const val DESIRE_DESTINATION_DISABLEMENT = "desired-destination/disablement"
    }

    @EventTag("GO_ONLINE")
    @PUT(GO_ONLINE)
    suspend fun goOnline(@Path("bikerId") bikerId: Long?)

    @EventTag("GO_OFFLINE")
    @PUT(GO_OFFLINE)
    suspend fun goOffline(@Path("bikerId") bikerId: Long?)

    /**
     * The same bikerId fills the path, and the position is sent as the body; the reply is parsed
     * as TrackingInventoryResponse.
     */
    @EventTag("TRACKING")
    @POST(TRACKING)
    suspend fun sendPositionUpdate(
        @Path("bikerId") bikerId: Long,
        @Body positionUpdateRequest: PositionUpdateRequest
    ): TrackingInventoryResponse

    /**
     * The flag is appended as a query: passing true requests
     * inventory/autoAccept/onOff?enable=true.
     */
    @EventTag("AUTO_ACCEPT")
    @PUT(AUTO_ACCEPT)
    suspend fun changeAutoAccept(@Query("enable") isEnable: Boolean): ResponseBody

    /**
     * The map is sent as the body, so its keys decide which fields the server receives.
     */
    @EventTag("CLASSIFICATION")
    @PUT(CLASSIFICATION)
    suspend fun changeBikerClassification(@Body data: HashMap<String, Any>): BaseResponse<Any>

    @EventTag("DESIRE_DESTINATION_ENABLEMENT")
    @POST(DESIRE_DESTINATION_ENABLEMENT)
    suspend fun desireDestinationEnablement(@Body requestBody: DesireDestinationEnablementRequest): ResponseBody

    @EventTag("DESIRE_DESTINATION_DISABLEMENT")
    @POST(DESIRE_DESTINATION_DISABLEMENT)
    suspend fun desireDestinationDisablement(): ResponseBody

}
