/*
 * Holds a date-time that Gson reads from JSON as separate calendar and clock fields, each bound to
 * its @SerializedName key.
 */
package com.valdetia.support.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key absent from the JSON stays null instead of failing.
 */
data class InsuranceExpireDate(
    @SerializedName("chronology")
    val chronology: Chronology?=null,
    @SerializedName("dayOfMonth")
    val dayOfMonth: Int?=null,
    @SerializedName("dayOfWeek")
    val dayOfWeek: String?=null,
    @SerializedName("dayOfYear")
    val dayOfYear: Int?=null,
    @SerializedName("hour")
    val hour: Int?=null,
    @SerializedName("minute")
    val minute: Int?=null,
    @SerializedName("month")
    val month: String?=null,
    @SerializedName("monthValue")
    val monthValue: Int?=null,
    @SerializedName("nano")
    val nano: Int?=null,
    @SerializedName("second")
    val second: Int?=null,
    @SerializedName("year")
    val year: Int?=null
)
