/*
 * Gson target describing one delivery category by its deliveryCategory value, displayName and
 * active flag, each null when the JSON omits it.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class DeliveryCategoryData(
    @SerializedName("deliveryCategory")
    val deliveryCategory: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("active")
    val active: Boolean?
)
