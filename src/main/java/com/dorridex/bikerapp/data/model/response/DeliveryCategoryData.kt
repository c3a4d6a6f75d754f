/*
 * Holds one delivery category parsed by Gson; every field is nullable, so a missing key yields
 * null.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class DeliveryCategoryData(
    @SerializedName("deliveryCategory") val deliveryCategory: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("active") val active: Boolean?
)
