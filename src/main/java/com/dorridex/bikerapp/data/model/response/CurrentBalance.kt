package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * withdrawalBalance may be absent and stay null, while currentBalance is always required.
 */
data class CurrentBalance(
    @c_2("currentBalance") val currentBalance: Long,
    @c_2("withdrawalBalance") val withdrawalBalance: Long?
)
