/*
 * Gson maps JSON keys type, url and reverse into these optional strings; a missing key leaves its
 * field null.
 */
package com.valdetia.baraneh.model

import com.google.gson.annotations.SerializedName

data class BikerSelectDataSource(
        @SerializedName("type")
        val type: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("reverse")
        val reverse: String?)
