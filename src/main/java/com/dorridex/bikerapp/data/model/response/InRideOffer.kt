package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is required with no defaults, and neither limit is range-checked here.
 */
@Parcelize
data class InRideOffer(
    @c_2("enable")
    val enable: Boolean,

    @c_2("maxNumberOfConcurrentOffer")
    val maxNumberOfConcurrentOffer: Int,

    @c_2("maxNumberOfConcurrentOrder")
    val maxNumberOfConcurrentOrder: Int,
) : Parcelable
