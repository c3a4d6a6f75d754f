/*
 * Assembles the HTTP stack for the SnappCab backend. A copy of a shared OkHttp client gets a fixed
 * chain of interceptors, and a Retrofit is built on that client with a base URL read from the
 * selected server environment. Both credential interceptors are built from the same async reader,
 * and the refreshing one also takes the writer and the token-state use case. Callers build the
 * interceptors first, then the client, then the Retrofit.
 */
package com.valdetia.http.di

import app.async.AsyncReader
import app.async.AsyncWriter
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.valdetia.common.domain.usecase.EmitRefreshingUserTokenStateUseCase
import com.valdetia.http.adapter.ValdeTiaMapperCallAdapterFactory
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase
import com.valdetia.http.interceptor.AddCredentialsInterceptor
import com.valdetia.http.interceptor.ErrorReportingInterceptor
import com.valdetia.http.interceptor.RefreshCredentialsInterceptor
import com.moczul.ok2curl.CurlInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit

object SnappCabHttpClientModule {

    /**
     * Application interceptors run in the order added on the way out and in reverse on the way
     * back. Credentials are attached before the refresh interceptor sees the request, the
     * inspection interceptors see the request with credentials, and error reporting sits nearest
     * the network.
     */
    fun createHttpClient(
        httpClient: OkHttpClient,
        addCredentials: AddCredentialsInterceptor,
        refreshCredentials: RefreshCredentialsInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        curlInterceptor: CurlInterceptor,
        analyticsInterceptor: ErrorReportingInterceptor
    ): OkHttpClient =
        httpClient.newBuilder()
            .addInterceptor(addCredentials)
            .addInterceptor(refreshCredentials)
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

    /**
     * As with the ValdeTia client, the base URL is fixed when this is built, and reading it blocks
     * the calling thread.
     */
    fun provideSnappCabRetrofit(
        httpClient: OkHttpClient,
        selectedServerEnvironment: GetSelectedServerEnvironmentUseCase,
        callAdapterFactory: ValdeTiaMapperCallAdapterFactory,
        converterFactory: Converter.Factory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(runBlocking {
            // Retrofit rejects a base URL whose path does not end in a slash, so this url must end
            // with one.
            selectedServerEnvironment.invoke().url
        })
        .client(httpClient)
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(converterFactory)
        .build()
}
