/*
 * Pairs a DriverInfoDTO with a VehicleDTO for one search result; either may be null.
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

data class SearchResponseItem(
    @SerializedName("driverInfoDTO")
    val driverInfoDTO: DriverInfoDTO? = null,


    @SerializedName("vehicleDTO")
    val vehicleDTO: VehicleDTO? = null,
)
