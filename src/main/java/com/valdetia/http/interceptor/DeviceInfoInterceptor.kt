package com.valdetia.http.interceptor

import android.os.Build
import javax.inject.Inject
import kotlinx.datetime.Clock
import okhttp3.Interceptor
import okhttp3.Response
import app.clock.getClock
import app.handlers.AppVersionProvider
import version.extractVersion

class DeviceInfoInterceptor @Inject constructor(appVersionProvider: AppVersionProvider) : Interceptor {

    /**
     * Computed once when the interceptor is built; only timestamp() is evaluated per request.
     */
    private val appVersionCode = appVersionProvider.versionCode.toString()
    private val appVersion = extractVersion(appVersionProvider.versionName)

    private fun timestamp(): String = Clock.getClock().now().toEpochMillis().toString()

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Every request is sent as a rebuilt copy; device is manufacturer and model joined by one
        // space.
        return chain.proceed(
            original
                .newBuilder()
                .a("platform", "android")
                .a("osVersion", Build.VERSION.SDK_INT.toString())
                .a("osRelease", Build.VERSION.RELEASE)
                .a("clientType", "bikerapp")
                .a("appSource", "parcelapp")
                .a("appVersionCode", appVersionCode)
                .a("appVersion", appVersion)
                .a("device", "${Build.MANUFACTURER} ${Build.MODEL}")
                .a("timestamp", timestamp())
                .build(),
        )
    }
}
