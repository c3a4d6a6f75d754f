/*
 * Holds a destination config that Gson parses from the JSON keys enable, isDisable,
 * lastDesiredDestinations and validTo. It is Parcelable, so it can be passed in a Bundle or
 * Intent.
 */
package com.dorridex.bikerapp.data.model.response.desiredestination

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class DesireDestinationConfigResponse(

        @SerializedName("enable")
        var isEnable: Boolean? = false,

        @SerializedName("isDisable")
        var isDisable: Boolean? = false,

        @SerializedName("lastDesiredDestinations")
        var lastDesiredDestinations: List<LastFenvoLioLocation>? = null,

        @SerializedName("validTo")
        var validationTime: Long? = null

) : Parcelable {

    // Constant result; does not read isEnable.
    fun isEnabled(): Boolean = false

}
