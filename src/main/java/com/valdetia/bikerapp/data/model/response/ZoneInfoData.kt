package com.valdetia.bikerapp.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Missing flags stay null. Gson skips Kotlin defaults here, so deliveryCategories may still be
 * null.
 */
@Parcelize
data class ZoneInfoData(
    @SerializedName("showTrafficTarhToggle")
    val showTrafficTarhToggle: Boolean?,
    @SerializedName("isTrafficTarhActivated")
    val isTrafficTarhActivated: Boolean?,
    @SerializedName("deliveryCategories")
    val deliveryCategories: List<String> = emptyList(),
) : Parcelable
