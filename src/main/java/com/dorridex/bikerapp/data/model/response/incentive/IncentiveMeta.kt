/*
 * Holds paging metadata for incentive responses. Every field has a default, so Gson leaves any
 * absent key at zero or an empty string.
 */
package com.dorridex.bikerapp.data.model.response.incentive

import com.google.gson.annotations.SerializedName

data class IncentiveMeta(
    @field:SerializedName("total")
    val total: Int = 0,

    @field:SerializedName("pages")
    val pages: Int = 0,

    @field:SerializedName("limit")
    val limit: Int = 0,

    @field:SerializedName("page")
    val page: Int = 0,

    @field:SerializedName("prev")
    val prev: String = "",

    @field:SerializedName("next")
    val next: String = "",
)
