/*
 * Holds a date-time split into JSON fields that Gson binds by @SerializedName key; the same shape
 * as InsuranceExpireDate, except chronology is typed ChronologyX.
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so check each part before use.
 */
data class LicenseIssueDate(
    @SerializedName("chronology")
    val chronology: ChronologyX? = null,
    @SerializedName("dayOfMonth")
    val dayOfMonth: Int? = null,
    @SerializedName("dayOfWeek")
    val dayOfWeek: String? = null,
    @SerializedName("dayOfYear")
    val dayOfYear: Int? = null,
    @SerializedName("hour")
    val hour: Int? = null,
    @SerializedName("minute")
    val minute: Int? = null,
    @SerializedName("month")
    val month: String? = null,
    @SerializedName("monthValue")
    val monthValue: Int? = null,
    @SerializedName("nano")
    val nano: Int? = null,
    @SerializedName("second")
    val second: Int? = null,
    @SerializedName("year")
    val year: Int? = null
)
