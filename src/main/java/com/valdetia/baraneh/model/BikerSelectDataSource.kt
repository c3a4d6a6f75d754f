package com.valdetia.baraneh.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are nullable, so absent values stay null.
 */
data class BikerSelectDataSource(
        @c_2("type")
        val type: String?,
        @c_2("url")
        val url: String?,
        @c_2("reverse")
        val reverse: String?)
