/*
 * Has the same nullable calendarType and id shape as Chronology, declared as a separate type.
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

data class ChronologyX(
    @SerializedName("calendarType")
    val calendarType: String? = null,
    @SerializedName("id")
    val id: String? = null
)
