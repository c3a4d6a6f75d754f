/*
 * Adds the app's standard headers to every outgoing request: app version and code, platform,
 * client type, OS level and release, device, source and a timestamp. The stored auth token, biker
 * identity and locale follow when present. Apart from these headers, the request passes to the
 * chain unchanged.
 */
package com.valdetia.bikerapp.data.network.api.interceptor

import android.os.Build

import com.valdetia.baraneh.util.safeLet
import com.valdetia.bikerapp.common.extensions.AppVersionHelper
import com.valdetia.bikerapp.common.extensions.PackageChecker
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.TimeUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(private val prefs: AppPreferences) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Rebuilt with the request's own host and port, so the URL is the same as before.
        val url = request.url().newBuilder()
            .host(request.url().host())
            .port(request.url().port())
            .build()
        // addHeader appends rather than replaces, so a header of the same name already set on the
        // request is sent alongside these.
        val builder = request.newBuilder()
            .url(url)
            .addHeader("appVersion", AppVersionHelper.getVersionName(this))
            .addHeader("appVersionCode", AppVersionHelper.getVersionCode(this).toString())
            .addHeader("platform", "android")
            .addHeader("clientType", "bikerapp")
            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
            .addHeader("osRelease", Build.VERSION.RELEASE)
            .addHeader("device", PackageChecker.getDevice())
            .addHeader("appSource", "valdetia")
            .addHeader("timestamp", TimeUtils.currentTimeMillis().toString())


        val token = prefs.getToken()
        if (token.isNullOrEmpty().not()) {
            // Sent raw, with no scheme prefix; ApiAuthenticator uses the same format when it
            // retries.
            builder.addHeader("Authorization", token!!)
        }

        safeLet(prefs.getBaseUrl(), url.host()) { baseUrl, urlHost ->
            if (baseUrl.contains(urlHost)) {
                val bikerIdentity = prefs.getBikerIdentity()
                if (bikerIdentity.isNullOrEmpty().not()) {
                    builder.addHeader("biker-identity", bikerIdentity!!)
                }
            }
        }

        // Added only when a locale is stored; otherwise the header is left out entirely.
        prefs.getLocale()?.let {
            builder.addHeader("locale", it )
        }

        val newRequest = builder.build()
        val requestLog = "api request: $newRequest"
        val response = chain.proceed(newRequest)
        return response
    }
}
