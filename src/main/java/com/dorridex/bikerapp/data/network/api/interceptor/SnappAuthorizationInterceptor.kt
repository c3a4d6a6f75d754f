package com.dorridex.bikerapp.data.network.api.interceptor

import com.dorridex.bikerapp.common.util.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Takes the token from the stored config
 * and injects it into the Authorization request header.
 */
class SnappAuthorizationInterceptor(
    private val prefs: AppPreferences
) : Interceptor {

    /**
     * The token is read from the current config on every request, so an emitted config applies to
     * the next call.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().also { builder ->
            prefs
                .config.value
                ?.snappToken?.takeIf(String::isNotBlank)?.let {
                    // The token is sent exactly as stored, with no scheme prefix added.
                    builder.addHeader(name = "Authorization", value = it)
                }
        }.build()
    )
}
