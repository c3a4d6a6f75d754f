package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same fields and annotation strings as Chronology, but instances of the two classes never compare
 * equal.
 */
data class ChronologyX(
    @c_2("calendarType")
    val calendarType: String? = null,
    @c_2("id")
    val id: String? = null
)
