/*
 * Builds the HTTP stack: a shared Json configuration, an OkHttp client with cache and proxy,
 * interceptors for inspecting traffic, and a Retrofit instance wired to the mapping call adapter
 * and an error-mapping converter. Serialization failures while decoding responses are rethrown as
 * ApiCallError.InvalidDataError. The Retrofit client is derived from the base OkHttpClient, adds
 * credential and device-info interceptors, and takes its base URL from the selected server
 * environment.
 */
package com.valdetia.http.di

import android.content.Context
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import com.valdetia.common.domain.ApiCallError
import com.valdetia.http.adapter.ValdeTiaMapperCallAdapterFactory
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase
import com.valdetia.http.interceptor.AddCredentialsInterceptor
import com.valdetia.http.interceptor.DeviceInfoInterceptor
import app.logging2.DefaultPlugins.instance as Log
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.File
import java.lang.reflect.Type
import java.net.Proxy

object CommonHttpClientModule {
    private const val CACHE_SIZE = 10 * 1024 * 1024L // 10 MB

    private fun logOkHttpMessage(message: String) {
        Log.info(tag = "OkHttp", message = message)
    }

    /**
     * Mutates the builder in place and returns it; the Json from provideJson uses these settings
     * for both requests and responses.
     */
    private fun configureJson(jsonBuilder: JsonBuilder) = jsonBuilder.apply {
        /**
         * If an unknown key is found, ignore it
         */
        ignoreUnknownKeys = true

        /**
         * Strict parsing: unquoted values (eg `2`) are rejected where quoted strings are expected
         */
        isLenient = false

        /**
         * Use default values for unknown enum values
         */
        coerceInputValues = true

        /**
         * always encode default values
         */
        encodeDefaults = true

        /**
         * always ensure null values are serialized as nulls in that field in json
         */
        explicitNulls = true

        /**
         * allow maps with structured (non-primitive) keys, encoded as a flat list of keys and values
         */
        allowStructuredMapKeys = true
    }

    /**
     * Records traffic for the in-app inspector, storing bodies of any length and reading response
     * bodies even when the app does not consume them.
     */
    fun provideChuckerInterceptor(
        context: Context,
    ): ChuckerInterceptor = ChuckerInterceptor.Builder(context)
        .collector(ChuckerCollector(context))
        .maxContentLength(Long.MAX_VALUE)
        .redactHeaders(emptySet())
        .alwaysReadResponseBody(true)
        .build()

    fun provideCurlInterceptor(): CurlInterceptor = CurlInterceptor(CurlLogger())

    fun provideHttpCache(
        context: Context,
    ): Cache = Cache(
        directory = File(context.cacheDir, "http-cache"),
        maxSize = CACHE_SIZE,
    )

    /**
     * Logs headers and full bodies through logOkHttpMessage under the OkHttp tag, with the
     * Authorization header value hidden.
     */
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor(
        ::logOkHttpMessage
    ).apply {
        level = HttpLoggingInterceptor.Level.BODY
        redactHeader("Authorization")
    }

    fun provideJson(): Json = Json {
        configureJson(this)
    }

    /**
     * The base client only sets proxy and cache; interceptors are added by whoever derives a
     * client from it.
     */
    fun provideOkHttpClient(
        cache: Cache,
        proxy: Proxy,
    ): OkHttpClient = OkHttpClient.Builder().apply {
        proxy(proxy)
        cache(cache)
    }.build()

    fun provideNoAuthenticationRetrofit(
        httpClient: OkHttpClient,
        addCredentialsInterceptor: AddCredentialsInterceptor,
        selectedServerEnvironment: GetSelectedServerEnvironmentUseCase,
        addClientInfo: DeviceInfoInterceptor,
        callAdapterFactory: ValdeTiaMapperCallAdapterFactory,
        converterFactory: Converter.Factory,
    ): Retrofit {
        // newBuilder shares the base client's connection pool and cache; application interceptors
        // run in the order added, so credentials are applied before device info.
        val okHttpClient = httpClient.newBuilder().apply {
            addInterceptor(addCredentialsInterceptor)
            addInterceptor(addClientInfo)
        }.build()

        // runBlocking blocks the providing thread until the selected environment is read; the base
        // URL is fixed when this Retrofit instance is built.
        return Retrofit.Builder()
            .baseUrl(runBlocking { selectedServerEnvironment().url })
            .client(okHttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .build()
    }

    /**
     * The kotlinx converter is wrapped so deserialization errors surface as
     * ApiCallError.InvalidDataError.
     */
    @OptIn(ExperimentalSerializationApi::class)
    fun provideConverterFactory(jsonSerialization: Json): Converter.Factory = ErrorMappingConverterFactory(
        delegate = jsonSerialization.asConverterFactory(contentType = "application/json".toMediaType())
    )

    class ErrorMappingConverterFactory(
        private val delegate: Converter.Factory
    ) : Converter.Factory() {

        @OptIn(ExperimentalSerializationApi::class)
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            // If the delegate cannot handle the type, null lets Retrofit try the next converter
            // factory.
            val c = delegate.responseBodyConverter(type, annotations, retrofit) ?: return null
            return Converter<ResponseBody, Any?> { body ->
                try { c.convert(body) } catch (e: MissingFieldException) {
                    throw ApiCallError.InvalidDataError("Missing field: ${e.missingFields}", e)
                } catch (e: SerializationException) {
                    throw ApiCallError.InvalidDataError("Invalid payload", e)
                }
            }
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<Annotation>,
            methodAnnotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? {
            // Request bodies are encoded by the delegate unchanged.
            return delegate.requestBodyConverter(
                type,
                parameterAnnotations,
                methodAnnotations,
                retrofit
            )
        }
    }

    class CurlLogger : Logger {

        /**
         * Writes each generated curl command to the app log under the Ok2CURL tag.
         */
        override fun log(message: String) {
            Log.info(tag = "Ok2CURL", message = message)
        }
    }
}
