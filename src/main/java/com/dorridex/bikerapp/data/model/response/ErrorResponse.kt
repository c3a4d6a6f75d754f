/*
 * Models the app's own API error body. It implements ErrorResponseCompatible, so callers handle it
 * the same way as the web-server error shape.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("status_code") val statusCode: String?,
    @SerializedName("api_status") val apiStatus: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("note") val note: Note?,
    @SerializedName("data") val blockData: BlockData?
) : ErrorResponseCompatible {
    /**
     * Valid only when both message and statusCode hold non-whitespace text; a null or blank value
     * in either returns false.
     */
    override fun seemsValid() : Boolean {
        return !message.isNullOrBlank() && !statusCode.isNullOrBlank()
    }

    /**
     * Already the common type, so it returns itself with no conversion.
     */
    override fun toErrorResponse(): ErrorResponse {
        return this
    }
}
