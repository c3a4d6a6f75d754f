package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * List of ticket notes (chat)
 */
data class TicketNotesData(
    @Expose
    @SerializedName("value")
    val tickets: List<TicketNote> = emptyList()
)
