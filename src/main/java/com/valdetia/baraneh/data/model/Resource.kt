/*
 * Reads a Retrofit response's error body as UTF-8 text, returning null when there is no body or
 * reading throws.
 */
package com.valdetia.baraneh.data.model

import java.nio.charset.Charset

import retrofit2.Response

fun Response<*>.getErrorText(): String? {
    try {
        errorBody()?.let {
            val source = it.source()
            source.request(Long.MAX_VALUE)
            return source.readString(Charset.forName("UTF-8"))
        }
    } catch (e: Exception) {
    }
    return null
}
