package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

data class ErrorResponse(
    @c_2("status_code") val statusCode: String?,
    @c_2("api_status") val apiStatus: String?,
    @c_2("message") val message: String?,
    @c_2("key") val key: String?,
    @c_2("note") val note: Note?,
    @c_2("data") val blockData: BlockData?
) : ErrorResponseCompatible {
    /**
     * Counts as usable only when both message and status code hold non-blank text.
     */
    override fun seemsValid() : Boolean {
        return !message.isNullOrBlank() && !statusCode.isNullOrBlank()
    }

    /**
     * Already the target type, so the same instance is returned.
     */
    override fun toErrorResponse(): ErrorResponse {
        return this
    }
}
