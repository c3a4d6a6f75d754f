package com.dorridex.bikerapp.data.model.request

import com.dorridex.bikerapp.data.model.ApiGeoFenceData
import json.JsonKey

/**
 * Every field has a default, so this can be built empty. actionResponse and geofenceData stay null
 * unless set.
 */
data class ArrivedAtDropOffRequest(

    var dropOffTerminalId: Long = 0L,
    val location: AppLocation? = null,
    @JsonKey("bikerId")
    var bikerId: Long = 0L,
    @JsonKey("bikerPhoneNumber")
    var bikerPhoneNumber: String = "",
    @JsonKey("orderId")
    var orderId: Long = 0L,
    @JsonKey("actionResponse")
    var actionResponse :Long?= null,
    @JsonKey("geofenceData")
    var geofenceData: ApiGeoFenceData?= null,
)
