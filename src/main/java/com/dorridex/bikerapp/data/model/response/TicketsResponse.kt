package com.dorridex.bikerapp.data.model.response

import json.JsonKey
import json.ResponseField

/**
 * Ticket response wrapper
 */
class TicketsResponse {
    /**
     * Stays null unless filled by parsing, since outside code cannot reassign it.
     */
    @ResponseField
    @JsonKey("data")
    var data: TicketsData? = null
        private set
}
