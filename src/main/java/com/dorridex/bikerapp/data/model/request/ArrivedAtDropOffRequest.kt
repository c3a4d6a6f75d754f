/*
 * Request body reporting that a biker has arrived at a drop-off terminal for an order, carrying
 * the biker's position and optional geofence data.
 */
package com.dorridex.bikerapp.data.model.request

import com.dorridex.bikerapp.data.model.ApiGeoFenceData
import com.google.gson.annotations.SerializedName

data class ArrivedAtDropOffRequest(

    var dropOffTerminalId: Long = 0L,
    val location: AppLocation? = null,
    @SerializedName("bikerId")
    var bikerId: Long = 0L,
    @SerializedName("bikerPhoneNumber")
    var bikerPhoneNumber: String = "",
    @SerializedName("orderId")
    var orderId: Long = 0L,
    @SerializedName("actionResponse")
    var actionResponse :Long?= null,
    @SerializedName("geofenceData")
    var geofenceData: ApiGeoFenceData?= null,
)
