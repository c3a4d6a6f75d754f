/*
 * Adds auth headers to outgoing OkHttp requests and reports every non-200 response to analytics.
 * For any URL not matching the two excluded map hosts, it attaches the stored token, an app
 * version and the platform. It then forwards the request, and on a non-200 status it sends a
 * "NetworkError" event with the URL path, status code and the request and response bodies. The
 * preferences and API are resolved lazily from the Koin root scope on first use, so Koin must
 * already be started when the first request passes through.
 */
package com.valdetia.baraneh.api

import analytics.AnalyticsEvent
import android.net.Uri
import com.valdetia.baraneh.KoinHolder
import com.valdetia.baraneh.util.AppPreferences
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class AuthInterceptor : Interceptor {
    private val preferences: AppPreferences by lazy {
        val koin = KoinHolder.koinApp?.koin
        koin!!._scopeRegistry.rootScope.get(AppPreferences::class, null, null)
    }


   val api: AppApi by lazy {
        val koin = KoinHolder.koinApp?.koin
        koin!!._scopeRegistry.rootScope.get(AppApi::class, null, null)
    }

    private val lock: Lock = ReentrantLock()

    /**
     * Writes the body into an in-memory buffer and reads it back as UTF-8. A null body gives an
     * empty string, and an IOException gives a fixed placeholder text.
     */
    private fun requestBodyToString(
        request: RequestBody?
    ): String {
        return try {
            val buffer = Buffer()
            if (request != null) request.writeTo(buffer) else return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    /**
     * Buffers the whole response body and reads a clone of that buffer, so the original body stays
     * unread for whoever consumes the returned response. It returns null when there is no body.
     */
    private fun peekResponseBody(responseBody: ResponseBody?): String? {
        val source = responseBody?.source()
        var bodyString: String? = null
        source?.request(Long.MAX_VALUE) // request the entire body.
        val buffer = source?.buffer()
        buffer?.let {
            val bufferClone = buffer.clone()
            bodyString = bufferClone.readString(Charset.forName("UTF-8"))
        }

        return bodyString
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()
        val urlString = original.url().toString()
        // This is a substring check on the whole URL, so a query string containing either text
        // also skips the headers.
        if (!urlString.contains("map.ir") && !urlString.contains("cedarmaps.streets")) {
            val token = preferences.getToken()
            if (token != null) {
                // The stored token is sent as the header value exactly as saved, with no prefix
                // added.
                requestBuilder.addHeader("Authorization", token)
            }
            requestBuilder.addHeader("appVersion", 140010506.toString())
            requestBuilder.addHeader("platform", "android")
        }
        val request = requestBuilder.build()
        val response = chain.proceed(request)
        if (response.code() != 200) {
            val reqString = requestBodyToString(request.body())
            val resString = peekResponseBody(response.body())
            val url = request.url().toString()
            // The two bodies are joined with no separator; a missing response body appends the
            // text "null".
            val errorMsg = reqString + resString
            // Analytics failures are only printed, so they never change the response returned to
            // the caller.
            try {
                Uri.parse(url).run {
                    AnalyticsEvent("NetworkError")
                        .append(this.path ?: "")
                        .append(response.code())
                        .append(errorMsg)
                        .send()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (response.code() == 403 || response.code() == 401) {
            lock.lock()
            lock.unlock()
        }
        return response
    }
}
