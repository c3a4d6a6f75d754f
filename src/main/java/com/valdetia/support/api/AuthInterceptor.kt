/*
 * OkHttp interceptor that adds the stored token as Authorization plus a platform header, except
 * for URLs containing either mapping-host string. For a non-200 reply it reads the request and
 * response bodies and parses the URL. On 401 or 403 it takes and releases its lock. The response
 * is always returned as received.
 */
package com.valdetia.support.api

import android.net.Uri
import com.valdetia.support.KoinHolder
import com.valdetia.support.util.AppPreferences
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
import okio.BufferedSource

class AuthInterceptor : Interceptor {

    /**
     * Resolved from Koin on first use, so KoinHolder.koinApplication must be set before the first
     * request or the !! throws.
     */
    private val preferences: Lazy<AppPreferences> = lazy { KoinHolder.koinApplication!!.koin.get<AppPreferences>() }
    private val apiService: Lazy<SupportApi> = lazy { KoinHolder.koinApplication!!.koin.get<SupportApi>() }

    private val refreshLock: Lock = ReentrantLock()

    /**
     * Copies the body into a new buffer and decodes it as UTF-8; a null body gives an empty
     * string, and a write failure gives a fixed message.
     */
    private fun requestBodyToString(requestBody: RequestBody?): String {
        return try {
            val buffer = Buffer()
            requestBody?.writeTo(buffer)
            if (requestBody == null)
                ""
            else buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    @Throws(IOException::class)
    private fun responseBodyToString(responseBody: ResponseBody?): String? {
        val source: BufferedSource? = responseBody?.source()
        // Buffering the whole body and reading a clone leaves the response body unread for whoever
        // consumes it next.
        source?.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        var buffer = source?.buffer()
        val responseBodyString: String?
        if (buffer != null) {
            responseBodyString = buffer.clone().readString(Charset.forName("UTF-8"))
        } else {
            responseBodyString = null
        }
        return responseBodyString
    }

    private fun getPreferences(): AppPreferences {
        return preferences.value
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request: Request
        val newRequestBuilder = original
            .newBuilder()
        val url = original.url.toString()
        // Matching is by substring of the whole URL, so these strings anywhere, even in the query,
        // skip both headers.
        if (!url.contains("map.ir") && !url.contains("cedarmaps.streets")) {
            val token = getPreferences().token
            if (token != null) {
                newRequestBuilder.addHeader(
                    "Authorization",
                    token
                )
            }
            newRequestBuilder.addHeader("platform", "android")
        }
        request = newRequestBuilder.build()
        val response = chain.proceed(request)
        // Any status other than 200, including other 2xx codes, takes this path.
        if (response.code != 200) {
            requestBodyToString(request.body)
            responseBodyToString(response.body)
            try {
                Uri.parse(request.url.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (response.code == 403 || response.code == 401) {
            refreshLock.lock()
            refreshLock.unlock()
        }
        return response
    }
}
