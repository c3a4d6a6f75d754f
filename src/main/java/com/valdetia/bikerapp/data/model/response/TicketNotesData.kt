/*
 * Gson target for the notes list under key "value", empty when the key is missing.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TicketNotesData(
    @SerializedName("value")
    @Expose
    val tickets: List<TicketNote> = emptyList()
)
