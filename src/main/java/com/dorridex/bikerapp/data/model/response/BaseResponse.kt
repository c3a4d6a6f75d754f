/*
 * Wraps a payload of any type in the shared response envelope of status fields, message, key and
 * an optional note, and lets the payload be converted while the envelope stays the same.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @field:SerializedName("status_code") val statusCode: String?,
    @field:SerializedName("api_status") val apiStatus: String?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("key") val key: String?,
    @field:SerializedName("data") val data: T,
    @field:SerializedName("note") override var note: Note?,
): NoteHolderModel {

    /**
     * Applies mapper once to data and copies every other field, note included, unchanged into a
     * new envelope.
     */
    fun <Dest> map(mapper: (T) -> Dest): BaseResponse<Dest> {
        return BaseResponse(
            statusCode = statusCode,
            apiStatus = apiStatus,
            message = message,
            key = key,
            data = mapper(data),
            note = note
        )
    }
}
