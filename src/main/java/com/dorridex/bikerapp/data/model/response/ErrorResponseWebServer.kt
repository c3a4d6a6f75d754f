/*
 * Models a web-server error body and converts it into ErrorResponse, so both error shapes are
 * handled alike.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class ErrorResponseWebServer(
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("error") val error: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("path") val path: String?
) : ErrorResponseCompatible {
    override fun seemsValid() : Boolean {
        // Requires a positive status and a non-blank message.
        return status > 0 && !message.isNullOrBlank()
    }

    override fun toErrorResponse(): ErrorResponse {
        // statusCode joins status and error with a space: 404 with "Not Found" gives "404 Not
        // Found", and a null error gives "404". apiStatus is always "FAILURE".
        return ErrorResponse("$status${error?.let { " $it" } ?: ""}", "FAILURE", message, null, null, null)
    }
}
