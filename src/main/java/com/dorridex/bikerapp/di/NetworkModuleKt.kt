/*
 * Sets up the app's HTTP stack as a Koin module, with a shared disk cache, a Gson converter, two
 * authenticators and one Retrofit service per backend. Each service binding calls provideRetrofit,
 * which builds an OkHttpClient through provideOkHttpClient and reads the base URL from
 * AppPreferences or uses a fixed string. Services authenticated by BoxApiAuthenticator get the
 * default interceptor chain, while those using SnappApiAuthenticator pass only
 * SnappApiInterceptor. Koin must already be started when any service is resolved, because the
 * default interceptors and EventInterceptor fetch EventManager and RefreshTokenRepository from the
 * global KoinJavaComponent.
 */
package com.dorridex.bikerapp.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.data.repository.RefreshTokenRepository
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.BikerApi
import com.dorridex.bikerapp.data.network.api.CapacityApi
import com.dorridex.bikerapp.data.network.api.IncentiveApi
import com.dorridex.bikerapp.data.network.api.MessageApi
import com.dorridex.bikerapp.data.network.api.NewsApi
import com.dorridex.bikerapp.data.network.api.OrderApi
import com.dorridex.bikerapp.data.network.api.PriventApi
import com.dorridex.bikerapp.data.network.api.TrackingApi
import com.dorridex.bikerapp.data.network.api.WalletApi
import com.dorridex.bikerapp.data.network.api.ZoneApi
import com.dorridex.bikerapp.data.network.api.converterfactory.BikerGsonConverterFactory
import com.dorridex.bikerapp.data.network.api.interceptor.BoxApiAuthenticator
import com.dorridex.bikerapp.data.network.api.interceptor.EventInterceptor
import com.dorridex.bikerapp.data.network.api.interceptor.HeaderInterceptor
import com.dorridex.bikerapp.data.network.api.interceptor.JwtInterceptor
import com.dorridex.bikerapp.data.network.api.interceptor.ResponseNormalizerInterceptor
import com.dorridex.bikerapp.data.network.api.interceptor.SnappApiAuthenticator
import com.dorridex.bikerapp.data.network.api.interceptor.SnappApiInterceptor
import com.dorridex.bikerapp.data.network.api.interceptor.TimeNormalizerInterceptor
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

val networkModule = module {
    // Each resolution gives a new File object, but they all point to the same cache directory.
    factory { File(androidContext().cacheDir, "http-cache") }
    // The cache is a single because OkHttp expects only one Cache per directory. Every client
    // below shares it, and 10 * 1024 * 1024 gives a limit of 10,485,760 bytes.
    single { Cache(get(), 10 * 1024 * 1024L) }

    factory { GsonBuilder().create() }
    // The binding is typed as Converter.Factory so provideRetrofit can request the interface. A
    // new Gson with default settings is built on every resolution.
    factory<retrofit2.Converter.Factory> { BikerGsonConverterFactory.create(get<Gson>()) }

    factory { BoxApiAuthenticator(get<AppPreferences>(), get()) }
    factory { SnappApiAuthenticator(get<AppPreferences>(), get(), get()) }

    /** Biker api */
    factory {
        // Because this is a factory, each injection builds a new OkHttpClient and Retrofit, and
        // only the singleton Cache is shared between them. Leaving out interceptors selects the
        // default JWT, time, header and normalizer chain. The URL is read when the binding
        // resolves, and the !! throws NullPointerException if bikerServiceBaseUrl is unset at that
        // moment.
        provideBikerApi(
            provideRetrofit(
                context = get<Context>(),
                authenticator = get<BoxApiAuthenticator>(),
                prefs = get<AppPreferences>(),
                converterFactory = get<Converter.Factory>(),
                cache = get<Cache>(),
            ) { it.bikerServiceBaseUrl!! }
        )
    }

    /** Order api */
    factory {
        // Same wiring as the biker service, with the base URL taken from orderServiceBaseUrl.
        provideOrderApi(
            provideRetrofit(
                context = get<Context>(),
                authenticator = get<BoxApiAuthenticator>(),
                prefs = get<AppPreferences>(),
                converterFactory = get<Converter.Factory>(),
                cache = get<Cache>(),
            ) { it.orderServiceBaseUrl!! }
        )
    }

    /** Tracking api */
    factory {
        // Same wiring, with the base URL taken from trackingServiceBaseUrl.
        provideTrackingApi(
            provideRetrofit(
                context = get<Context>(),
                authenticator = get<BoxApiAuthenticator>(),
                prefs = get<AppPreferences>(),
                converterFactory = get<Converter.Factory>(),
                cache = get<Cache>(),
            ) { it.trackingServiceBaseUrl!! }
        )
    }

    /** Wallet api */
    factory {
        // Same wiring, with the base URL taken from walletServiceBaseUrl.
        provideWalletApi(
            provideRetrofit(
                context = get<Context>(),
                authenticator = get<BoxApiAuthenticator>(),
                prefs = get<AppPreferences>(),
                converterFactory = get<Converter.Factory>(),
                cache = get<Cache>(),
            ) { it.walletServiceBaseUrl!! }
        )
    }

    /** News api */
    factory {
        // The base URL is fixed rather than read from preferences. Requests still go through
        // BoxApiAuthenticator and the default interceptor chain.
        provideNewsApi(
            provideRetrofit(
                context = get<Context>(),
                authenticator = get<BoxApiAuthenticator>(),
                prefs = get<AppPreferences>(),
                converterFactory = get<Converter.Factory>(),
                cache = get<Cache>(),
            ) { "https://cms.example/wp/wp-json/wp/v2/" }
        )
    }

    /** Capacity api */
    factory {
        // Same wiring, with the base URL taken from capacityServiceBaseUrl.
        provideCapacityApi(
            provideRetrofit(
                context = get<Context>(),
                authenticator = get<BoxApiAuthenticator>(),
                prefs = get<AppPreferences>(),
                converterFactory = get<Converter.Factory>(),
                cache = get<Cache>(),
            ) { it.capacityServiceBaseUrl!! }
        )
    }


    /** Zone api */
    factory {
        // Same wiring, with the base URL taken from zoneServiceBaseUrl.
        provideZoneApi(
            provideRetrofit(
                context = get<Context>(),
                authenticator = get<BoxApiAuthenticator>(),
                prefs = get<AppPreferences>(),
                converterFactory = get<Converter.Factory>(),
                cache = get<Cache>(),
            ) { it.zoneServiceBaseUrl!! }
        )
    }

    /** Privent api */
    factory {
        // Passing interceptors replaces the whole default list, so these requests skip the JWT,
        // time, header and response normalizers. EventInterceptor still runs. Auth challenges are
        // handled by SnappApiAuthenticator instead.
        provideExternalApi(
            provideRetrofit(
                context = get<Context>(),
                authenticator = get<SnappApiAuthenticator>(),
                prefs = get<AppPreferences>(),
                converterFactory = get<Converter.Factory>(),
                cache = get<Cache>(),
                interceptors = listOf(
                    SnappApiInterceptor(prefs = get<AppPreferences>()),
                )
            ) { "https://courier.example/" }
        )
    }

    /** Message api */
    factory {
        // Uses the Snapp wiring, and falls back to the fixed gateway URL when
        // notificationCenterConfig.url is null.
        provideMessageApi(
            provideRetrofit(
                context = get<Context>(),
                authenticator = get<SnappApiAuthenticator>(),
                prefs = get<AppPreferences>(),
                converterFactory = get<Converter.Factory>(),
                cache = get<Cache>(),
                interceptors = listOf(
                    SnappApiInterceptor(prefs = get<AppPreferences>()),
                )
            ) { it.notificationCenterConfig.url ?: "https://gateway.example/" }
        )
    }

    /** Incentive api */
    factory {
        // Uses the Snapp wiring, and falls back to the same gateway URL when incentiveConfig.url
        // is null.
        provideIncentiveApi(
            provideRetrofit(
                context = get<Context>(),
                authenticator = get<SnappApiAuthenticator>(),
                prefs = get<AppPreferences>(),
                converterFactory = get<Converter.Factory>(),
                cache = get<Cache>(),
                interceptors = listOf(
                    SnappApiInterceptor(prefs = get<AppPreferences>()),
                )
            ) { it.incentiveConfig.url ?: "https://gateway.example/" }
        )
    }

    // A single instance is shared by all callers, and both of its dependencies are resolved by
    // type from this graph.
    single { ApiDispatcher(get(), get()) }
}

/**
 * Generic form of the typed providers below. The reified type parameter supplies the interface
 * class to Retrofit.create.
 */
inline fun <reified API> provideApi(retrofit: Retrofit) = retrofit.create(API::class.java)

/**
 * Retrofit.create returns a proxy that turns calls on the interface into requests against that
 * Retrofit's base URL and client.
 */
fun provideBikerApi(retrofit: Retrofit): BikerApi = retrofit.create(BikerApi::class.java)

fun provideOrderApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)

fun provideTrackingApi(retrofit: Retrofit): TrackingApi = retrofit.create(TrackingApi::class.java)

fun provideWalletApi(retrofit: Retrofit): WalletApi = retrofit.create(WalletApi::class.java)

fun provideNewsApi(retrofit: Retrofit): NewsApi = retrofit.create(NewsApi::class.java)

fun provideCapacityApi(retrofit: Retrofit): CapacityApi = retrofit.create(CapacityApi::class.java)

fun provideZoneApi(retrofit: Retrofit): ZoneApi = retrofit.create(ZoneApi::class.java)

fun provideExternalApi(retrofit: Retrofit): PriventApi = retrofit.create(PriventApi::class.java)

fun provideMessageApi(retrofit: Retrofit): MessageApi = retrofit.create(MessageApi::class.java)

fun provideIncentiveApi(retrofit: Retrofit): IncentiveApi = retrofit.create(IncentiveApi::class.java)

/**
 * Wraps a client supplied by the caller. It takes none of this module's cache, authenticator or
 * interceptors, and uses the converter from the no-argument create.
 */
fun irMapRetrofitInstance(okHttpClient: OkHttpClient, baseUrl: String) = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(okHttpClient)
    .addConverterFactory(BikerGsonConverterFactory.create())
    .build()

/**
 * Kotlin evaluates the default interceptors list on every call that omits it, so each client gets
 * new interceptor instances. Retrofit requires the base URL to end with "/", otherwise it throws
 * IllegalArgumentException.
 */
fun provideRetrofit(
    context: Context,
    authenticator: Authenticator,
    prefs: AppPreferences,
    converterFactory: Converter.Factory,
    cache: Cache,
    interceptors: List<Interceptor> = listOf(
        JwtInterceptor(prefs, KoinJavaComponent.get(RefreshTokenRepository::class.java)),
        TimeNormalizerInterceptor(prefs),
        HeaderInterceptor(prefs),
        ResponseNormalizerInterceptor(),
    ),
    urlProvider: (AppPreferences) -> String,
): Retrofit {
    // Builds a separate client for each Retrofit, so every service has its own connection settings
    // but shares the cache.
    val client = provideOkHttpClient(
        context = context,
        authenticator = authenticator,
        appPreferences = prefs,
        cache = cache,
        interceptors = interceptors
    )
    // urlProvider is called here, once, so preference changes only affect Retrofit instances built
    // later.
    return Retrofit.Builder()
        .baseUrl(urlProvider(prefs))
        .client(client)
        .addConverterFactory(converterFactory)
        .build()
}

fun provideOkHttpClient(
    context: Context,
    authenticator: Authenticator,
    appPreferences: AppPreferences,
    cache: Cache,
    interceptors: List<Interceptor>,
): OkHttpClient {
    // Starts from the configuration of a default client.
    val builder = OkHttpClient().newBuilder()
    // OkHttp calls the authenticator when a response asks for authentication, and the
    // authenticator can return a retried request.
    builder.authenticator(authenticator)
    // It is added before the list, so it sees each request first and each response last, wrapping
    // every other interceptor.
    builder.addInterceptor(EventInterceptor(KoinJavaComponent.get(EventManager::class.java), appPreferences))
    // Application interceptors run in list order on the way out and in reverse order on the way
    // back.
    interceptors.forEach { builder.addInterceptor(it) }

    // 30 * 1000 ms gives 30 s for connect and for read. NO_PROXY makes the client ignore any
    // system proxy.
    return builder
        .connectTimeout(30 * 1000L, TimeUnit.MILLISECONDS)
        .readTimeout(30 * 1000L, TimeUnit.MILLISECONDS)
        .proxy(Proxy.NO_PROXY)
        .cache(cache)
        .build()
}
