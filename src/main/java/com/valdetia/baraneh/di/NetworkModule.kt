/*
 * Builds the AppApi client: an OkHttpClient carrying AuthInterceptor and TokenAuthenticator feeds
 * a Retrofit instance with a Gson converter, from which Retrofit generates the AppApi
 * implementation. The Koin module wires these together against RemoteServicesUrl.parvanehBaseUrl.
 */
package com.valdetia.baraneh.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valdetia.baraneh.api.AppApi
import com.valdetia.support.api.AuthInterceptor
import com.valdetia.support.api.TokenAuthenticator
import com.valdetia.baraneh.util.RemoteServicesUrl
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun customerOkHttpClient(
    context: Context,
    authInterceptor: AuthInterceptor,
    tokenAuthInterceptor: TokenAuthenticator
): OkHttpClient {
    val client = OkHttpClient().newBuilder()
        .addInterceptor (authInterceptor)
        .authenticator(tokenAuthInterceptor)


    return client.build()
}


fun customerRetrofitInstance(
    okHttpClient: OkHttpClient,
    baseUrl: String
): Retrofit {
    val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    return retrofit
}

fun provideAppApi(retrofit: Retrofit): AppApi {
    return retrofit.create(AppApi::class.java)
}

val networkModule = module {
    factory<Gson> {
        GsonBuilder()
            .create()
    }

    // As a factory, every resolution of AppApi builds a new OkHttpClient, Retrofit and interceptor
    // pair; the Context comes from Koin.
    factory {
        provideAppApi(
            customerRetrofitInstance(
                customerOkHttpClient(get(), AuthInterceptor(), TokenAuthenticator()),
                RemoteServicesUrl.parvanehBaseUrl
            )
        )
    }
}
