/*
 * Parses a Retrofit response body with a Gson type adapter after reading the whole body into a
 * string. If parsing fails, the raw text, the target type name and the error message are reported
 * through EventManager, and then the exception is rethrown. The body is closed on every path.
 */
package com.dorridex.bikerapp.data.network.api.converterfactory

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportParseException
import com.dorridex.bikerapp.data.getSafeString
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Type

/**
 * Reads the response body as a string before parsing it to a T instance,
 * so the raw response can be reported when mapping to T fails.
 */

class BikerGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<*>,
    private val type: Type,
    private val eventManager: EventManager,
    private val prefs: AppPreferences
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        val response = value.getSafeString()
        val jsonReader = gson.newJsonReader(StringReader(response))
        try {
            val result =
                adapter.read(jsonReader)
            // Any content after the first JSON value, such as two objects back to back, becomes a
            // parse failure and is reported.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result as T
        } catch (e: Exception) {
            try {
                // Double quotes in the raw body are escaped before reporting. If building or
                // sending this report throws, a second report carrying only the original message
                // is sent.
                eventManager.reportParseException(
                    TypeToken.get(type).type.toString(),
                    response?.replace("\"", "\\\""),
                    e.message
                )
            } catch (reportError: Exception) {
                eventManager.reportParseException(
                    null,
                    null,
                    e.message
                )
            }
            // The original exception is rethrown, so the caller still sees the failure.
            throw e
        } finally {
            value.close()
        }
    }
}
