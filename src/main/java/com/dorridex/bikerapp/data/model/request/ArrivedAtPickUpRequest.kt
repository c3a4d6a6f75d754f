package com.dorridex.bikerapp.data.model.request

import com.dorridex.bikerapp.data.model.ApiGeoFenceData
import json.JsonKey

/**
 * location has no default, so every caller must pass it explicitly, though null is allowed.
 * actionResponse and geofenceData default to null.
 */
data class ArrivedAtPickUpRequest(
    @JsonKey("pickupTerminalId")
    var pickupTerminalId: Long = 0L,
    @JsonKey("location")
    var location:AppLocation?,
    @JsonKey("bikerId")
    var bikerId: Long = 0L,
    @JsonKey("bikerPhoneNumber")
    var bikerPhoneNumber: String = "",
    @JsonKey("orderId")
    var orderId: Long = 0L,
    @JsonKey("actionResponse")
    var actionResponse :Long?= null,
    @JsonKey("geofenceData") var geofenceData: ApiGeoFenceData?= null,
)
