/*
 * Adds the token from the stored config as the Authorization header of each outgoing request. The
 * request stays unchanged when no config is stored or the token is null or blank.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import com.dorridex.bikerapp.common.util.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

class SnappApiInterceptor (
    val prefs: AppPreferences,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val snappToken = prefs.config.value?.snappToken
        val realRequest = chain.request().newBuilder().apply {
            if (!snappToken.isNullOrBlank()) {
                addHeader("Authorization", snappToken)
            }
        }.build()
        return chain.proceed(realRequest)
    }
}
