/*
 * Holds a date-time that Gson reads from JSON as separate calendar and clock fields, laid out like
 * InsuranceExpireDate except that chronology is a ChronologyX.
 */
package com.valdetia.support.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key absent from the JSON stays null.
 */
data class LicenseIssueDate(
    @SerializedName("chronology")
    val chronology: ChronologyX?=null,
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
