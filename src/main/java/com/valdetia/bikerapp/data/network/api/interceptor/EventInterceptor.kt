/*
 * Reports each unsuccessful HTTP response as an analytics event holding a fixed event name, the
 * endpoint's @EventTag value, the status code and the URL, then returns the response unchanged.
 */
package com.valdetia.bikerapp.data.network.api.interceptor

import com.valdetia.bikerapp.common.util.event.AnalyticsEvent
import com.valdetia.bikerapp.common.util.event.EventTracker

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class EventInterceptor: Interceptor {
    val eventManager: EventTracker by lazy {
        org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<EventTracker>(EventTracker::class, null, null)
    }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val request = response.request()
        // Read outside the try, so a Retrofit method without @EventTag makes getEventTag throw
        // here on every response, successful or not.
        val eventTag: String? = request.getEventTag()

        // Analytics failures are caught and printed, so tracking can never change or block the
        // response returned to the caller.
        if (!response.isSuccessful) try {
            val requestNew = response.request().newBuilder().build()
            val url = requestNew.url().toString()

            val event: AnalyticsEvent = eventManager.newEvent()
            event.addParam("NetworkError_v2")
            event.addParam(eventTag)
            event.addParam("${response.code()}")
            event.addParam(url)
            event.send()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return response
    }
}
