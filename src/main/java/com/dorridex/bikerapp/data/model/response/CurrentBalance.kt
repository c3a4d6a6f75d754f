/*
 * Holds a balance response parsed by Gson; only withdrawalBalance is nullable.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class CurrentBalance(
    @SerializedName("currentBalance") val currentBalance: Long,
    @SerializedName("withdrawalBalance") val withdrawalBalance: Long?
)
