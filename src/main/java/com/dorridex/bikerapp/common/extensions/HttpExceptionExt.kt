package com.dorridex.bikerapp.common.extensions

import com.dorridex.bikerapp.data.model.response.ErrorResponse
import com.dorridex.bikerapp.data.model.response.ErrorResponseCompatible
import com.dorridex.bikerapp.data.model.response.ErrorResponseWebServer
import com.google.gson.Gson
import java.lang.reflect.Type
import retrofit2.HttpException

/**
 * The error body of the failed call, read in whichever of the servers' error formats it seems
 * valid in; null when it is in none. The body is peeked, so it can be read again.
 */
fun HttpException.toErrorResponse(): ErrorResponse? {
    val body = response()?.errorBody()?.source()?.peek()?.readUtf8() ?: return null
    val formats = listOf<Type>(ErrorResponse::class.java, ErrorResponseWebServer::class.java)
    return formats.firstNotNullOfOrNull { format ->
        runCatching { Gson().fromJson<ErrorResponseCompatible>(body, format) }.getOrNull()
            ?.takeIf { it.seemsValid() }
            ?.toErrorResponse()
    }
}

/**
 * True when this HTTP status is 40X for one of [lastDigits]: `isResponse40XType(0, 4, 3)` holds for
 * 400, 404 and 403; false for a null code.
 */
fun Int?.isResponse40XType(vararg lastDigits: Int): Boolean =
    this != null && lastDigits.any { this == 400 + it }
