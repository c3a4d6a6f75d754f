package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so the class can be built with no arguments.
 */
data class Chronology(
    @c_2("calendarType")
    val calendarType: String? = null,
    @c_2("id")
    val id: String? = null
)
