/*
 * Top-level envelope for an incentive list reply, pairing a message and status code with optional
 * data.
 */
package com.dorridex.bikerapp.data.model.response.incentive

import com.google.gson.annotations.SerializedName

data class IncentiveResponse(
    @field:SerializedName("data")
    val data: IncentiveResponseData?,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("status")
    val status: Int,
) {
    /**
     * incentives is nullable, so an explicit JSON null reaches callers despite the empty default.
     */
    data class IncentiveResponseData(
        @field:SerializedName("incentives")
        val incentives: List<IncentiveEntity>? = emptyList(),
    )
}
