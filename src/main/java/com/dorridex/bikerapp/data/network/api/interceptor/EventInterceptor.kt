/*
 * Passes each request through unchanged. For any response with a code outside 200–299, it reports
 * a NetworkError_v2 event with the method's event tag, the status code, the biker id and a
 * one-line curl dump of the method and URL.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import okhttp3.Interceptor
import okhttp3.Response
import com.moczul.ok2curl.CommandComponent
import com.moczul.ok2curl.Configuration
import com.moczul.ok2curl.CurlCommandGenerator
import com.moczul.ok2curl.Flags

class EventInterceptor constructor(
    private val eventManager: EventManager,
    private val prefs: AppPreferences,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        // This is read before the try, so a Retrofit call without @EventTag throws here even when
        // the response succeeded.
        val tag = response.request.eventTag
        if (!response.isSuccessful) {
            try {
                val request = response.request.newBuilder().build()
                val text = request.url.toString()
                // Request dump of the method and URL only, so no headers or body (credentials) are
                // sent; the URL is used when no dump is produced
                val requestDump = CurlCommandGenerator(Configuration(emptyList(), components = listOf(CommandComponent.Curl, CommandComponent.Method, CommandComponent.Url), flags = Flags.EMPTY, limit = 1048576L)).generate(request)

                // Newlines become spaces and double quotes become the text QT, which keeps the
                // dump on one line.
                val data = (requestDump ?: text).trim().replace("\n", " ").replace("\"", "QT")

                eventManager.newEvent().append("NetworkError_v2").append(tag)
                    .append(response.code.toString())
                    .append(prefs.bikerId.value ?: "UNKNOWN BIKER")
                    .append(data).report()
            } catch (e: Exception) {
                // Reporting failures are only printed, so the response is still returned.
                e.printStackTrace()
            }
        }

        return response
    }
}
