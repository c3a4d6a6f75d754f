/*
 * Derives a Retrofit from an existing one and swaps in a copy of the given OkHttp client. That
 * copy has connect, read and write timeouts of ten minutes (600 seconds) each, and the original
 * Retrofit's other settings are carried over.
 */
package com.valdetia.http.di

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitTimeoutModule {

    fun retrofitInstance(
        httpClient: OkHttpClient,
        retrofit: Retrofit
    ): Retrofit {
        val client = httpClient.newBuilder()
            .connectTimeout(10 * 60, TimeUnit.SECONDS)
            .readTimeout(10 * 60, TimeUnit.SECONDS)
            .writeTimeout(10 * 60, TimeUnit.SECONDS)
            .build()
        return retrofit.newBuilder().client(client).build()
    }

}
