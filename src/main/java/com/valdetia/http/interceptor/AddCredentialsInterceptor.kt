/*
 * OkHttp interceptor that sets the Authorization header to the stored access token. When a request
 * carries the Skip-Authentication marker header, it removes that marker and sends the request
 * without credentials.
 */
package com.valdetia.http.interceptor

import account.model.Credentials
import app.async.AsyncReader
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

public class AddCredentialsInterceptor(
    private val credentialsProvider: AsyncReader
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var modifiedRequest = originalRequest.newBuilder()
        if (originalRequest.hasSkipHeader()) {
            modifiedRequest = modifiedRequest.removeHeader("Skip-Authentication")
        } else {
            (runBlocking { credentialsProvider.read() } as Credentials?)?.let {
                modifiedRequest = modifiedRequest.addCredentials(it)
            }
        }

        return chain.proceed(modifiedRequest.build())
    }

    private fun Request.hasSkipHeader(): Boolean =
        hasHeader("Skip-Authentication")

    private fun Request.Builder.addCredentials(credentials: Credentials): Request.Builder =
        header("Authorization", credentials.accessToken)
}
