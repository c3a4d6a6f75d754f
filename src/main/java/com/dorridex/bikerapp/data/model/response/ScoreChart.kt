/*
 * Gson maps a JSON object onto these fields, so any absent key leaves its field null, and
 * avgRating stays text.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class ScoreChart(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("avgRating")
    val avgRating: String?,
    @SerializedName("rates")
    val rates: Rates?
)
