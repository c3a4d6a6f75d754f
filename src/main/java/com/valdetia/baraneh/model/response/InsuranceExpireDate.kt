package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every part defaults to null, so a payload missing any field still builds; check each before use.
 * Month appears both as text (month) and as a number (monthValue).
 */
data class InsuranceExpireDate(
    @c_2("chronology")
    val chronology: Chronology? = null,
    @c_2("dayOfMonth")
    val dayOfMonth: Int? = null,
    @c_2("dayOfWeek")
    val dayOfWeek: String? = null,
    @c_2("dayOfYear")
    val dayOfYear: Int? = null,
    @c_2("hour")
    val hour: Int? = null,
    @c_2("minute")
    val minute: Int? = null,
    @c_2("month")
    val month: String? = null,
    @c_2("monthValue")
    val monthValue: Int? = null,
    @c_2("nano")
    val nano: Int? = null,
    @c_2("second")
    val second: Int? = null,
    @c_2("year")
    val year: Int? = null
)
