/*
 * Maps a raw Throwable to its Error subtype, checking the exception type first and then, for HTTP
 * failures, the status code.
 */
@file:JvmName("ErrorKt")

package com.dorridex.bikerapp.data.exception

import com.google.gson.JsonParseException
import resources.StringResourceProvider
import retrofit2.HttpException

fun Throwable.toError(stringResourceProvider: StringResourceProvider): Error = when (this) {
    is NetworkUnavailableException -> Error.NetworkUnavailable(this, stringResourceProvider)
    is JsonParseException -> Error.JsonParsing(this, stringResourceProvider)
    is HttpException -> when (code()) {
        // For example, HTTP 400 becomes BikerBlock, while 403 matches no listed code and becomes
        // plain Http.
        400 -> Error.BikerBlock(this, stringResourceProvider)
        404 -> Error.NotFound(this, stringResourceProvider)
        401 -> Error.Authentication(this, stringResourceProvider)
        500 -> Error.InternalServerError(this, stringResourceProvider)
        else -> Error.Http(this, stringResourceProvider)
    }
    else -> Error.Unknown(this, stringResourceProvider)
}
