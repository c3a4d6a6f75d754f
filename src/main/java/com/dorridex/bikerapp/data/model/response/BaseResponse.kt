package com.dorridex.bikerapp.data.model.response

import json.JsonKey

data class BaseResponse<T>(
    @field:JsonKey("status_code") val statusCode: String?,
    @field:JsonKey("api_status") val apiStatus: String?,
    @field:JsonKey("message") val message: String?,
    @field:JsonKey("key") val key: String?,
    @field:JsonKey("data") val data: T,
    @field:JsonKey("note") override var note: Note?,
): NoteHolderModel {

    /**
     * Only data goes through the mapper. Status, message, key and note are carried over unchanged
     * into the new response.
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
