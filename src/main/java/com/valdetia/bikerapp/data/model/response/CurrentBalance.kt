/*
 * Gson target for a balance response carrying one whole-number currentBalance value.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class CurrentBalance(
    @SerializedName("currentBalance")
    val currentBalance: Long
)
