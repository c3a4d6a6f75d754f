package com.dorridex.bikerapp.data.model.response.incentive

import json.JsonKey

/**
 * data has no default and may be null, so check it before reading incentives.
 */
data class IncentiveResponse(
    @field:JsonKey("data")
    val data: IncentiveResponseData?,

    @field:JsonKey("message")
    val message: String,

    @field:JsonKey("status")
    val status: Int,
) {
    data class IncentiveResponseData(
        @field:JsonKey("incentives")
        val incentives: List<IncentiveEntity>? = emptyList(),
    )
}
