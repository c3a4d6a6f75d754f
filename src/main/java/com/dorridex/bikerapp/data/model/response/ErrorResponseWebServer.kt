package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

data class ErrorResponseWebServer(
    @c_2("timestamp") val timestamp: String?,
    @c_2("status") val status: Int,
    @c_2("error") val error: String?,
    @c_2("message") val message: String?,
    @c_2("path") val path: String?
) : ErrorResponseCompatible {
    /**
     * A zero or negative status marks the body as unusable.
     */
    override fun seemsValid() : Boolean {
        return status > 0 && !message.isNullOrBlank()
    }

    override fun toErrorResponse(): ErrorResponse {
        // Status and error are joined into the status code, e.g. 404 and "Not Found" give "404 Not
        // Found".
        return ErrorResponse("$status $error", "FAILURE", message, null, null, null)
    }
}
