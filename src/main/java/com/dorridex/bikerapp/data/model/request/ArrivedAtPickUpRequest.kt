/*
 * Request body reporting that a biker has arrived at a pickup terminal for an order, with the
 * biker's identity, position and optional geofence data.
 */
package com.dorridex.bikerapp.data.model.request

import com.dorridex.bikerapp.data.model.ApiGeoFenceData
import com.google.gson.annotations.SerializedName

/**
 * location has no default value, so every caller must pass it explicitly, even when it is only
 * null.
 */
data class ArrivedAtPickUpRequest(
    @SerializedName("pickupTerminalId")
    var pickupTerminalId: Long = 0L,
    @SerializedName("location")
    var location:AppLocation?,
    @SerializedName("bikerId")
    var bikerId: Long = 0L,
    @SerializedName("bikerPhoneNumber")
    var bikerPhoneNumber: String = "",
    @SerializedName("orderId")
    var orderId: Long = 0L,
    @SerializedName("actionResponse")
    var actionResponse :Long?= null,
    @SerializedName("geofenceData") var geofenceData: ApiGeoFenceData?= null,
)
