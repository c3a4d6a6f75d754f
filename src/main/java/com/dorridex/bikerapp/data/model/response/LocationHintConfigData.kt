/*
 * Parcelable, Gson-mapped on/off switch and interval value for location hints.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields have defaults: isEnable is false and intervalInSecond is 1000 * 60 * 1 = 60000.
 */
@Parcelize
data class LocationHintConfigData(
    @JsonKey("enable")
    val isEnable: Boolean? = false,
    @JsonKey("interval")
    val intervalInSecond: Int = 1000 * 60 * 1,
) : Parcelable
