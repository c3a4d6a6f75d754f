/*
 * Carries in-ride offer settings parsed from JSON: a switch plus caps on concurrent offers and
 * concurrent orders, parcelable for passing between components.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class InRideOffer(
    @SerializedName("enable")
    val enable: Boolean,

    @SerializedName("maxNumberOfConcurrentOffer")
    val maxNumberOfConcurrentOffer: Int,

    @SerializedName("maxNumberOfConcurrentOrder")
    val maxNumberOfConcurrentOrder: Int,
) : Parcelable
