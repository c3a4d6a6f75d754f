/*
 * Wires the HTTP stack into Koin: an OkHttpClient carrying TokenAuthenticator and AuthInterceptor
 * feeds Retrofit, whose generated SupportApi is shared as a singleton. The base URL comes from
 * AppPreferences, so appModule must be loaded alongside this module.
 */
package com.valdetia.support.di

import android.content.Context
import com.valdetia.support.api.AuthInterceptor
import com.valdetia.support.api.SupportApi
import com.valdetia.support.api.TokenAuthenticator
import com.valdetia.support.util.AppPreferences
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit

val networkModule = module {
    single { createOkHttpClient(get(), TokenAuthenticator(), AuthInterceptor()) }
    // Because of !!, resolving SupportApi throws if supportBaseUrl is null at that moment. The URL
    // is read only once, so later changes to it are not picked up.
    single { createApiService(createRetrofit(get(), get<AppPreferences>().supportBaseUrl!!)) }
    // Builds a new Gson on every injection, unlike the singletons above.
    factory { GsonBuilder().create() }
}

fun createOkHttpClient(
    context: Context,
    tokenAuthenticator: TokenAuthenticator,
    authInterceptor: AuthInterceptor
): OkHttpClient {
    return OkHttpClient().newBuilder()
        .authenticator(tokenAuthenticator)
        .addInterceptor(authInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
}

fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

fun createApiService(retrofit: Retrofit): SupportApi =
    retrofit.create(SupportApi::class.java)
