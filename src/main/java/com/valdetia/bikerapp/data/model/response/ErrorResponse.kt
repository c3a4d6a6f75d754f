/*
 * Holds the error body parsed from API responses; it returns itself as the common error shape that
 * other error formats convert into.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("status_code") val statusCode: String?,
    @SerializedName("api_status") val apiStatus: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("note") val note: Note?,
    @SerializedName("data") val blockData: BlockData?,
) : ErrorResponseCompatible {
    /**
     * Valid only when both message and statusCode are non-blank.
     */
    override fun seemsValid() = !message.isNullOrBlank() && !statusCode.isNullOrBlank()

    override fun toErrorResponse(): ErrorResponse = this
}
