/*
 * Wraps the ticket list payload that Gson reads from the "data" key.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Ticket response wrapper
 */
class TicketsResponse {
    @Expose
    @SerializedName("data")
    var data: TicketsData? = null
        /**
         * Outside code cannot reassign it.
         */
        private set
}
