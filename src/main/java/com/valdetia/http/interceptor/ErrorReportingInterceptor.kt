/*
 * Times each call and reports a "network error" analytics event when the response is unsuccessful
 * and the cache played no part in it. The event holds the host and path with identifier-like
 * segments masked, the status code, the latency in milliseconds, and a curl command rebuilt from
 * the request with the Authorization header removed. The response is returned unchanged whether or
 * not an event is sent.
 */
package com.valdetia.http.interceptor

import analytics.EventPayload
import javax.inject.Inject
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import com.moczul.ok2curl.Configuration as CurlConfig
import com.moczul.ok2curl.CurlCommandGenerator as CurlGenerator
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import analytics.reporting.AnalyticsProvider
import app.clock.getClock

class ErrorReportingInterceptor @Inject constructor() : Interceptor {

    companion object {

        // Masks path segments that look like identifiers.
        fun maskSegment(segment: String) = if (segment.count { it.isDigit() } > 5 || segment.length > 22) "{}" else segment

        /**
         * Scheme, port and query are dropped. For example, the path /orders/12345678/items becomes
         * host/orders/{}/items, because the middle segment has eight digits, which is more than
         * five.
         */
        fun HttpUrl.formatUrl() = host + "/" +
            pathSegments.joinToString("/") { maskSegment(it) }
    }

    /**
     * The header filter list is empty, so the generator excludes no headers. The Authorization
     * header is kept out by removing it from the request before generation.
     */
    private val curlGenerator = CurlGenerator(
        CurlConfig(listOf<String>().map { HeaderNameFilter(it) }),
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = Clock.getClock().now()
        val response: Response = chain.proceed(chain.request())
        val endTime = Clock.getClock().now()

        if (!response.isSuccessful) {
            val cleaned = response.request
                .newBuilder()
                .removeHeader("Authorization")
                .build()
            // A non-null cacheResponse means the cache took part, so those failures are not
            // reported.
            if (response.cacheResponse == null) {
                AnalyticsProvider.get().reportEvent(
                    eventName = "network error",
                    payloadBuilder = {
                        reportNetworkError(
                            response = response,
                            endTime = endTime,
                            startTime = startTime,
                            cleaned = cleaned,
                            payload = this,
                        )
                    },
                )
            }
        }
        return response
    }

    private fun reportNetworkError(
        response: Response,
        endTime: Instant,
        startTime: Instant,
        cleaned: Request,
        payload: EventPayload,
    ) {
        payload.putString("url", response.request.url.formatUrl())
        payload.putInt("error code", response.code)
        // This measures only the time spent in chain.proceed. Reading the response body afterwards
        // is not included.
        payload.putLong("latency", endTime.minus(startTime).inWholeMilliseconds)
        payload.putString("curl", curlGenerator.generate(cleaned))
    }
}
