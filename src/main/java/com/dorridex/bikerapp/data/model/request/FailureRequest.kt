/*
 * Request body reporting a failed order for a biker, with an optional failure reason and geofence
 * data.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName
import com.dorridex.bikerapp.data.model.ApiGeoFenceData

data class FailureRequest(
    var dropOffTerminalId: Long = 0L,
    val location: AppLocation? = null,
    @SerializedName("bikerId") var bikerId: Long = 0L,
    @SerializedName("bikerPhoneNumber") var bikerPhoneNumber: String = "",
    @SerializedName("orderId") var orderId: Long = 0L,
    @SerializedName("geofenceData") var geofenceData: ApiGeoFenceData? = null,
    @SerializedName("failureReason") var failureReason: String?,
)
