package api

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tracking.mapper.BikerClassificationDto

/**
 * The biker's inventory settings on the server: auto accept, zone classification and the online
 * state (go online adds the biker to the area's inventory, go offline removes it).
 */
interface TrackingRemoteService {

    @PUT("inventory/autoAccept/onOff")
    suspend fun setTrackingEnabled(@Query("enable") enabled: Boolean)

    @PUT("inventory/update-classification")
    suspend fun setZone(@Body classification: BikerClassificationDto)

    @PUT("inventory/{bikerId}/go_online")
    suspend fun addArea(@Path("bikerId") bikerId: Long)

    @PUT("inventory/{bikerId}/go_offline")
    suspend fun removeArea(@Path("bikerId") bikerId: Long)
}
