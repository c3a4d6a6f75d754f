/*
 * Turns a 422 reply from any request whose URL path contains go_online or go_offline into a 401
 * with the same headers, message and body. Every other response passes through unchanged.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Converts a 422 response of the go_online / go_offline endpoints
 * into a 401 response, keeping its headers, message and body.
 */
class ResponseNormalizerInterceptor : Interceptor {
    companion object {
        const val CODE_UNPROCESSABLE_ENTITY = 422
    }

    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        val request = request()
        val response = proceed(request)
        if (
            response.code == CODE_UNPROCESSABLE_ENTITY
            && with(request.url.pathSegments.joinToString("/")) {
                contains("go_online") || contains("go_offline")
            }
        ) {
            return@run response
                .newBuilder()
                .headers(response.headers)
                .code(HttpURLConnection.HTTP_UNAUTHORIZED)
                .message(response.message)
                .body(response.body)
                .build()
        }
        response
    }
}
