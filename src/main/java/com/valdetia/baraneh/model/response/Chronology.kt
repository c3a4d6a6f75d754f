/*
 * Holds nullable calendarType and id strings, both null unless a value is supplied.
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

data class Chronology(
    @SerializedName("calendarType")
    val calendarType: String? = null,
    @SerializedName("id")
    val id: String? = null
)
