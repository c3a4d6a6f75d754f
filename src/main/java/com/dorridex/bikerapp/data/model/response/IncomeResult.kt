/*
 * Pairs a display label with a numeric income value; both are mutable, defaulting to null and
 * zero.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class IncomeResult(
    @SerializedName("displayName")
    var displayName: String? = null,

    @SerializedName("value")
    var value: Long = 0
) : Parcelable
