/*
 * Adds the app's client headers to every outgoing request: version, platform, OS, device, a
 * timestamp, the stored token and the locale. A biker identity is added only for hosts found in
 * the order, capacity or tracking service base URLs. The request is then sent on with
 * chain.proceed.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import android.os.Build
import com.dorridex.bikerapp.common.extensions.getAppVersionCode
import com.dorridex.bikerapp.common.extensions.getAppVersionName
import com.dorridex.bikerapp.common.extensions.deviceName
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.TimeUtil
import com.valdetia.support.util.safeLet
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(private val prefs: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val mCurrentRequest = chain.request()
        val host = mCurrentRequest.url.host
        val port = mCurrentRequest.url.port
        // Rebuilding the URL with its own host and port leaves it equal to the original.
        val newHttpUrl: HttpUrl = mCurrentRequest.url.newBuilder()
            .host(host)
            .port(port)
            .build()

        // addHeader appends rather than replaces, so any header already on the request is sent
        // alongside these values.
        val requestBuilder: Request.Builder = mCurrentRequest.newBuilder()
            .url(newHttpUrl)
            .addHeader("appVersion", getAppVersionName())
            .addHeader("appVersionCode", getAppVersionCode().toString())
            .addHeader("platform", "android")
            .addHeader("clientType", "bikerapp")
            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
            .addHeader("osRelease", Build.VERSION.RELEASE)
            .addHeader("device", deviceName)
            .addHeader("appSource", "valdetia")
            .addHeader("timestamp", TimeUtil.getCurrentMillis().toString())

        val token = prefs.token
        // The token is sent as-is, with no scheme prefix, and is skipped when null or empty.
        if (!token.isNullOrEmpty())
            requestBuilder.addHeader("Authorization", token)

        safeLet(
            prefs.orderServiceBaseUrl,
            prefs.capacityServiceBaseUrl,
            prefs.trackingServiceBaseUrl,
            newHttpUrl.host
        ) { orderBaseUrl, capacityBaseUrl, trackingBaseUrl, requestHttpHost ->
            val shouldAuthRequests =
                orderBaseUrl.contains(requestHttpHost) || capacityBaseUrl.contains(
                    requestHttpHost
                ) || trackingBaseUrl.contains(requestHttpHost)
            if (shouldAuthRequests) {
                val deviceId = prefs.bikerIdentity
                if (!deviceId.isNullOrEmpty()) {
                    requestBuilder.addHeader("biker-identity", deviceId)

                }
            }
        }

        // Accept-Language is added only when a locale value is set.
        prefs.locale.value?.let {
            requestBuilder.addHeader("Accept-Language", it)
        }

        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }
}
