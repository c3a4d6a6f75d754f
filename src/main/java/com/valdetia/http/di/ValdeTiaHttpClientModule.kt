/*
 * Assembles the HTTP stack for the ValdeTia backend. A copy of a shared OkHttp client gets ten
 * interceptors, and a Retrofit is built on it with a base URL taken from the selected server
 * environment. Compared with the SnappCab chain, it adds time offset, user identity,
 * expired-credential and device info interceptors around the credential pair. Each factory call
 * constructs a new interceptor, so instances are shared only if the caller reuses them.
 */
package com.valdetia.http.di

import app.async.AsyncReader
import app.async.AsyncWriter
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.valdetia.common.domain.usecase.EmitRefreshingUserTokenStateUseCase
import com.valdetia.http.adapter.ValdeTiaMapperCallAdapterFactory
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase
import com.valdetia.http.interceptor.AddCredentialsInterceptor
import com.valdetia.http.interceptor.AddUserIdentityInterceptor
import com.valdetia.http.interceptor.DeviceInfoInterceptor
import com.valdetia.http.interceptor.ErrorReportingInterceptor
import com.valdetia.http.interceptor.PreventExpiredCredentialsInterceptor
import com.valdetia.http.interceptor.RefreshCredentialsInterceptor
import com.valdetia.http.interceptor.TimeOffsetInterceptor
import com.moczul.ok2curl.CurlInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit

object ValdeTiaHttpClientModule {

    /**
     * The time offset interceptor is outermost, so it handles each response only after every
     * interceptor below it, including refresh, has returned. Identity and credentials are attached
     * before the refresh and expiry interceptors run. The inspection and error reporting
     * interceptors see the fully decorated request.
     */
    fun createHttpClient(
        httpClient: OkHttpClient,
        addCredentials: AddCredentialsInterceptor,
        refreshCredentials: RefreshCredentialsInterceptor,
        addUserIdentity: AddUserIdentityInterceptor,
        preventExpiredCredentials: PreventExpiredCredentialsInterceptor,
        addClientInfo: DeviceInfoInterceptor,
        calculateClientTimeOffset: TimeOffsetInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        curlInterceptor: CurlInterceptor,
        analyticsInterceptor: ErrorReportingInterceptor
    ): OkHttpClient =
        httpClient.newBuilder()
            .addInterceptor(calculateClientTimeOffset)
            .addInterceptor(addUserIdentity)
            .addInterceptor(addCredentials)
            .addInterceptor(refreshCredentials)
            .addInterceptor(preventExpiredCredentials)
            .addInterceptor(addClientInfo)
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(curlInterceptor)
            .addInterceptor(analyticsInterceptor)
            .build()

    fun createAddCredentialsInterceptor(credentialsProvider: AsyncReader): AddCredentialsInterceptor {
        return AddCredentialsInterceptor(credentialsProvider)
    }

    fun createRefreshCredentialsInterceptor(
        credentialsProvider: AsyncReader,
        credentialsRefresher: AsyncWriter,
        emitRefreshingUserTokenStateUseCase: EmitRefreshingUserTokenStateUseCase
    ): RefreshCredentialsInterceptor {
        return RefreshCredentialsInterceptor(
            credentialsProvider,
            credentialsRefresher,
            emitRefreshingUserTokenStateUseCase
        )
    }

    fun provideValdeTiaRetrofit(
        httpClient: OkHttpClient,
        selectedServerEnvironment: GetSelectedServerEnvironmentUseCase,
        callAdapterFactory: ValdeTiaMapperCallAdapterFactory,
        converterFactory: Converter.Factory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(runBlocking {
            // The url is read once, here, so a later change of the selected environment needs a
            // new Retrofit. Retrofit also rejects a base URL whose path lacks a trailing slash.
            selectedServerEnvironment.invoke().url
        })
        .client(httpClient)
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(converterFactory)
        .build()
}
