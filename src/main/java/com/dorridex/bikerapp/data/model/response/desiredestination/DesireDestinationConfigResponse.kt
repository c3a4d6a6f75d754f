package com.dorridex.bikerapp.data.model.response.desiredestination

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a default, so the class can be built without arguments; Parcelize
 * writes all four.
 */
@Parcelize
data class DesireDestinationConfigResponse(

        @c_2("enable")
        var isEnable: Boolean? = false,

        @c_2("isDisable")
        var isDisable: Boolean? = false,

        @c_2("lastDesiredDestinations")
        var lastDesiredDestinations: List<LastFenvoLioLocation>? = null,

        @c_2("validTo")
        var validationTime: Long? = null

) : Parcelable {

    // Constant result; does not read isEnable.
    fun isEnabled(): Boolean = false

}
