package com.valdetia.baraneh.model.response

import serialization.JsonKey

/**
 * Both parts are nullable and default to null, so either may be absent.
 */
data class SearchResponseItem(
    @JsonKey("driverInfoDTO")
    val driverInfoDTO: DriverInfoDTO? = null,


    @JsonKey("vehicleDTO")
    val vehicleDTO: VehicleDTO? = null,
)
