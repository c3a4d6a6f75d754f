package com.dorridex.bikerapp.data.model.response.incentive

import json.JsonKey

/**
 * Pagination info. Every field has a default, so a missing key reads as 0 or an empty string.
 */
data class IncentiveMeta(
    @field:JsonKey("total")
    val total: Int = 0,

    @field:JsonKey("pages")
    val pages: Int = 0,

    @field:JsonKey("limit")
    val limit: Int = 0,

    @field:JsonKey("page")
    val page: Int = 0,

    @field:JsonKey("prev")
    val prev: String = "",

    @field:JsonKey("next")
    val next: String = "",
)
