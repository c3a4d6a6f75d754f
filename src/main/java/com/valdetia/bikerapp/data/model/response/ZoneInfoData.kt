package com.valdetia.bikerapp.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Missing flags stay null. Every field has a default, so Gson uses the no-arg constructor and a
 * missing deliveryCategories stays an empty list.
 */
@Parcelize
data class ZoneInfoData(
    @SerializedName("showTrafficTarhToggle")
    val showTrafficTarhToggle: Boolean? = null,
    @SerializedName("isTrafficTarhActivated")
    val isTrafficTarhActivated: Boolean? = null,
    @SerializedName("deliveryCategories")
    val deliveryCategories: List<String> = emptyList(),
) : Parcelable
