package com.dorridex.bikerapp.data.model.response

import json.JsonKey
import json.ResponseField

/**
 * List of ticket notes (chat)
 */
data class TicketNotesData(
    @ResponseField
    @JsonKey("value")
    val tickets: List<TicketNote> = emptyList()
)
