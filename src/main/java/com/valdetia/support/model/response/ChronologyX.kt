/*
 * Carries the same two nullable strings under the same JSON keys as Chronology, as its own type.
 */
package com.valdetia.support.model.response

import com.google.gson.annotations.SerializedName

data class ChronologyX(
    @SerializedName("calendarType")
    val calendarType: String? = null,

    @SerializedName("id")
    val id: String? = null
)
