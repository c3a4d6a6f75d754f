package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Mutable, with defaults: an empty instance has a null name and a value of 0.
 */
@Parcelize
data class IncomeResult(
    @c_2("displayName")
    var displayName: String? = null,

    @c_2("value")
    var value: Long = 0
) : Parcelable
