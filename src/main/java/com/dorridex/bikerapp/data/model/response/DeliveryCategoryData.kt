package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
data class DeliveryCategoryData(
    @c_2("deliveryCategory") val deliveryCategory: String?,
    @c_2("displayName") val displayName: String?,
    @c_2("active") val active: Boolean?
)
