package com.valdetia.bikerapp.data.model.response

/**
 * To support multiple types of error responses and parse them into the desired response
 */
interface ErrorResponseCompatible {
    /**
     * True when the parsed body has enough fields to be treated as this error shape.
     */
    fun seemsValid(): Boolean

    fun toErrorResponse(): ErrorResponse
}
