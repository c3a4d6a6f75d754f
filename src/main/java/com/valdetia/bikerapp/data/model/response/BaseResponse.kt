/*
 * Wraps a deserialized payload with status fields and a note; map swaps only the payload and
 * copies every other field unchanged.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("status_code") val statusCode: String?,
    @SerializedName("api_status") val apiStatus: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("data") val data: T,
    @SerializedName("note") override var note: Note?
) : NoteHolderModel {

    fun <Dest> map(mapper: (T) -> Dest): BaseResponse<Dest> {
        // The mapper runs once, eagerly; any exception it throws propagates out of map.
        return BaseResponse(statusCode, apiStatus, message, key, mapper.invoke(data), note)
    }
}
