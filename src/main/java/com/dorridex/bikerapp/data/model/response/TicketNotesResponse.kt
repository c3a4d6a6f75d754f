/*
 * Holds the ticket chat payload that Gson reads from the "data" key.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Ticket chat response wrapper
 */
class TicketNotesResponse {
    @Expose
    @SerializedName("data")
    var data: TicketNotesData? = null
        /**
         * Outside code cannot reassign it.
         */
        private set
}
