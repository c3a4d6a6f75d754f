/*
 * Adds fixed device, OS and app identification headers to each request passing through this
 * interceptor, then hands the request on down the OkHttp chain. The version code and parsed
 * version name are read once when the interceptor is built and reused for every request. The
 * timestamp header is computed again for each request from the app clock.
 */
package com.valdetia.http.interceptor

import android.os.Build
import javax.inject.Inject
import kotlinx.datetime.Clock
import okhttp3.Interceptor
import okhttp3.Response
import app.clock.getClock
import app.handlers.AppVersionProvider
import app.handlers.SemVerUtils.extractVersion

class DeviceInfoInterceptor @Inject constructor(appVersionProvider: AppVersionProvider) : Interceptor {

    private val appVersionCode = appVersionProvider.getVersionCode().toString()
    private val appVersion = extractVersion(appVersionProvider.getVersionName())

    /**
     * Epoch milliseconds at the moment the request is rebuilt.
     */
    private fun timestamp(): String = Clock.getClock().now().toEpochMilliseconds().toString()

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names is sent with both values.
        return chain.proceed(
            original
                .newBuilder()
                .addHeader("platform", "android")
                .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                .addHeader("osRelease", Build.VERSION.RELEASE)
                .addHeader("clientType", "bikerapp")
                .addHeader("appSource", "parcelapp")
                .addHeader("appVersionCode", appVersionCode)
                .addHeader("appVersion", appVersion)
                .addHeader("device", "${Build.MANUFACTURER} ${Build.MODEL}")
                .addHeader("timestamp", timestamp())
                .build(),
        )
    }
}
