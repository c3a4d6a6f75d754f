package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c

data class ErrorResponse(
    @c("status_code") val statusCode: String?,
    @c("api_status") val apiStatus: String?,
    @c("message") val message: String?,
    @c("key") val key: String?,
    @c("note") val note: Note?,
    @c("data") val blockData: BlockData?,
) : ErrorResponseCompatible {
    /**
     * This counts as a usable error only when both message and statusCode are non-blank.
     */
    override fun seemsValid() = !message.isNullOrBlank() && !statusCode.isNullOrBlank()

    override fun toErrorResponse(): ErrorResponse = this
}
