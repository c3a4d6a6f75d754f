/*
 * Maps any throwable to its Error subtype; HTTP 400 becomes BikerBlock, 401 Authentication, other
 * codes plain Http, and unrecognised throwables Unknown.
 */
@file:JvmName("ErrorKt")

package com.valdetia.bikerapp.data.exception

import com.google.gson.JsonParseException
import retrofit2.HttpException

fun Throwable.toError(): Error {
    return when (this) {
        is NetworkUnavailableException -> Error.NetworkUnavailable(this)
        is JsonParseException -> Error.JsonParsing(this)
        is HttpException -> when (code()) {
            400 -> Error.BikerBlock(this)
            401 -> Error.Authentication(this)
            else -> Error.Http(this)
        }
        else -> Error.Unknown(this)
    }
}
