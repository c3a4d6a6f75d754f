package com.dorridex.bikerapp.data.model.response

import json.JsonKey
import json.ResponseField

/**
 * Ticket chat response wrapper
 */
class TicketNotesResponse {
    /**
     * Stays null unless filled by parsing, since outside code cannot reassign it.
     */
    @ResponseField
    @JsonKey("data")
    var data: TicketNotesData? = null
        private set
}
