/*
 * Maps the five RATE_n JSON keys to one Rate each.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class Rates(
    @SerializedName("RATE_1") val rate1: Rate?,
    @SerializedName("RATE_2") val rate2: Rate?,
    @SerializedName("RATE_3") val rate3: Rate?,
    @SerializedName("RATE_4") val rate4: Rate?,
    @SerializedName("RATE_5") val rate5: Rate?
) {
    fun getRatesList(): List<Rate?> = listOf(rate1, rate2, rate3, rate4, rate5)

    /**
     * Missing rates and null counts add 0, e.g. counts 2, null and 5 with two rates absent sum to
     * 7.
     */
    fun getTotalRateCounts(): Int = getRatesList().filterNotNull().sumOf { it.count ?: 0 }
}
