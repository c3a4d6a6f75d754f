package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class ErrorResponseWebServer(
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("error") val error: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("path") val path: String?,
) : ErrorResponseCompatible {
    override fun seemsValid() = status > 0 && !message.isNullOrBlank()

    /**
     * statusCode joins the number and error text, e.g. 404 and "Not Found" give "404 Not Found". A
     * null error gives "404".
     */
    override fun toErrorResponse(): ErrorResponse = ErrorResponse(
        statusCode = "$status${error?.let { " $it" } ?: ""}",
        apiStatus = "FAILURE",
        message = message,
        key = null,
        note = null,
        blockData = null,
    )
}
