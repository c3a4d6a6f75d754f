/*
 * Adds the stored token as an Authorization header to each outgoing request, and sends the request
 * without that header when no token is stored.
 */
package com.valdetia.baraneh.mvvmutils

import com.valdetia.support.util.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthorizationInterceptor(
        private val preferences: Lazy<AppPreferences>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // The token is read on every request, so a token saved later is used by later requests.
        preferences.value.token?.let {
            builder.addHeader("Authorization", it)
        }
        return chain.proceed(builder.build())
    }
}
