/*
 * Holds a date-time sent as separate JSON fields, which Gson fills by each @SerializedName key;
 * month and dayOfWeek come as text, monthValue as a number.
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so keys absent from the JSON stay null.
 */
data class InsuranceExpireDate(
    @SerializedName("chronology")
    val chronology: Chronology? = null,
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
