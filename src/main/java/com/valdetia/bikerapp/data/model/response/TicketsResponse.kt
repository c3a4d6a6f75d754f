/*
 * Top-level tickets reply; only Gson fills data, since its setter is private.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TicketsResponse {
    @SerializedName("data")
    @Expose
    var data: TicketsData? = null
        private set

}
