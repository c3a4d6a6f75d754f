/*
 * Wraps one incentive metric from JSON, keeping its value as a string and exposing a parsed form.
 */
package com.dorridex.bikerapp.data.model.response.incentive

import com.google.gson.annotations.SerializedName

data class IncentiveMetric(
    @field:SerializedName("type")
    val type: String = TYPE_TOTAL_RIDES,

    @field:SerializedName("value")
    val value: String = "0",
) {
    companion object {
        const val TYPE_TOTAL_RIDES = "total_rides"
    }

    /**
     * Non-numeric text such as "12a" gives 0 instead of throwing.
     */
    val valueInt : Int
        get() = value.toIntOrNull() ?: 0

    val isTotalRide : Boolean
        get() = type == TYPE_TOTAL_RIDES
}
