package com.valdetia.bikerapp.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.data.network.api.ApiDispatcher
import com.valdetia.bikerapp.data.network.api.BikerApi
import com.valdetia.bikerapp.data.network.api.NewsApi
import com.valdetia.bikerapp.data.network.api.OrderApi
import com.valdetia.bikerapp.data.network.api.TrackingApi
import com.valdetia.bikerapp.data.network.api.WalletApi
import com.valdetia.bikerapp.data.network.api.interceptor.ApiAuthenticator
import org.koin.core.definition.Kind
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Written as a function over the module type so the instance can be passed wherever a module
 * declaration block is expected.
 */
class NetworkModuleDefinition : (org.koin.core.h.a) -> Unit {
    override fun invoke(module: org.koin.core.h.a) = configure(module)

    private fun configure(module: org.koin.core.h.a) {
        // Gson
        module.b().let { scopeDefinition ->
            scopeDefinition.g(org.koin.core.definition.a(scopeDefinition, Gson::class, null, {
                // Default GsonBuilder settings. Factory kind means each lookup gets a new Gson
                // rather than a shared one.
                GsonBuilder().create()
            }, Kind.Factory, emptyList(), module.d(false)))
        }
        // Gson converter factory
        module.b().let { scopeDefinition ->
            scopeDefinition.g(org.koin.core.definition.a<Converter.Factory>(scopeDefinition, Converter.Factory::class, null, {
                val gson = (g(Gson::class, null, null) as Gson)
                // Built from whatever Gson the container resolves, so changing the Gson definition
                // changes parsing for every API below.
                GsonConverterFactory.create(gson)
            }, Kind.Factory, emptyList(), module.d(false)))
        }
        // ApiAuthenticator
        module.b().let { scopeDefinition ->
            scopeDefinition.g(org.koin.core.definition.a(scopeDefinition, ApiAuthenticator::class, null, {
                val preferences = (g(AppPreferences::class, null, null) as AppPreferences)
                // Factory kind: each API definition resolves its own authenticator, all reading
                // the same AppPreferences.
                ApiAuthenticator(preferences)
            }, Kind.Factory, emptyList(), module.d(false)))
        }
        // BikerApi - base URL from AppPreferences
        module.b().let { scopeDefinition ->
            scopeDefinition.g(org.koin.core.definition.a(scopeDefinition, BikerApi::class, null, {
                val context = (g(Context::class, null, null) as Context)
                val authenticator = (g(ApiAuthenticator::class, null, null) as ApiAuthenticator)
                val preferences = (g(AppPreferences::class, null, null) as AppPreferences)
                val converterFactory = (g(Converter.Factory::class, null, null) as Converter.Factory)
                // The URL is passed as a lambda over AppPreferences rather than as a value. If
                // bikerBaseUrl() returns null when the lambda runs, !! throws
                // NullPointerException.
                val baseUrl = { appPreferences: AppPreferences -> appPreferences.bikerBaseUrl()!! }
                // Factory kind: every BikerApi lookup builds a new Retrofit instance; callers
                // wanting reuse must hold on to the result.
                ApiFactory.createBikerApi(
                    ApiFactory.createRetrofit(context, authenticator, preferences, converterFactory, baseUrl)
                )
            }, Kind.Factory, emptyList(), module.d(false)))
        }
        // OrderApi - Service with different base URL
        module.b().let { scopeDefinition ->
            scopeDefinition.g(org.koin.core.definition.a(scopeDefinition, OrderApi::class, null, {
                val context = (g(Context::class, null, null) as Context)
                val authenticator = (g(ApiAuthenticator::class, null, null) as ApiAuthenticator)
                val preferences = (g(AppPreferences::class, null, null) as AppPreferences)
                val converterFactory = (g(Converter.Factory::class, null, null) as Converter.Factory)
                // Same pattern as BikerApi, but orderBaseUrl() is read instead. A null value
                // throws on !!.
                val baseUrl = { appPreferences: AppPreferences -> appPreferences.orderBaseUrl()!! }
                ApiFactory.createOrderApi(
                    ApiFactory.createRetrofit(context, authenticator, preferences, converterFactory, baseUrl)
                )
            }, Kind.Factory, emptyList(), module.d(false)))
        }
        // TrackingApi - Service with different base URL
        module.b().let { scopeDefinition ->
            scopeDefinition.g(org.koin.core.definition.a(scopeDefinition, TrackingApi::class, null, {
                val context = (g(Context::class, null, null) as Context)
                val authenticator = (g(ApiAuthenticator::class, null, null) as ApiAuthenticator)
                val preferences = (g(AppPreferences::class, null, null) as AppPreferences)
                val converterFactory = (g(Converter.Factory::class, null, null) as Converter.Factory)
                // trackingBaseUrl() null throws on !!, as for the other APIs.
                val baseUrl = { appPreferences: AppPreferences -> appPreferences.trackingBaseUrl()!! }
                ApiFactory.createTrackingApi(
                    ApiFactory.createRetrofit(context, authenticator, preferences, converterFactory, baseUrl)
                )
            }, Kind.Factory, emptyList(), module.d(false)))
        }
        // WalletApi - Service with different base URL
        module.b().let { scopeDefinition ->
            scopeDefinition.g(org.koin.core.definition.a(scopeDefinition, WalletApi::class, null, {
                val context = (g(Context::class, null, null) as Context)
                val authenticator = (g(ApiAuthenticator::class, null, null) as ApiAuthenticator)
                val preferences = (g(AppPreferences::class, null, null) as AppPreferences)
                val converterFactory = (g(Converter.Factory::class, null, null) as Converter.Factory)
                // walletBaseUrl() null throws on !!, as for the other APIs.
                val baseUrl = { appPreferences: AppPreferences -> appPreferences.walletBaseUrl()!! }
                ApiFactory.createWalletApi(
                    ApiFactory.createRetrofit(context, authenticator, preferences, converterFactory, baseUrl)
                )
            }, Kind.Factory, emptyList(), module.d(false)))
        }
        // NewsApi - Service with WordPress API base URL
        module.b().let { scopeDefinition ->
            scopeDefinition.g(org.koin.core.definition.a(scopeDefinition, NewsApi::class, null, {
                val context = (g(Context::class, null, null) as Context)
                val authenticator = (g(ApiAuthenticator::class, null, null) as ApiAuthenticator)
                val preferences = (g(AppPreferences::class, null, null) as AppPreferences)
                val converterFactory = (g(Converter.Factory::class, null, null) as Converter.Factory)
                // The lambda ignores its argument, so this URL stays fixed whatever AppPreferences
                // holds. Being non-null, it cannot throw the way the other base URL lambdas can.
                val baseUrl = { _: AppPreferences -> "https://blog.example/wp/wp-json/wp/v2/" }
                ApiFactory.createNewsApi(
                    ApiFactory.createRetrofit(context, authenticator, preferences, converterFactory, baseUrl)
                )
            }, Kind.Factory, emptyList(), module.d(false)))
        }
        // ApiDispatcher - single instance
        module.b().let { scopeDefinition ->
            scopeDefinition.g(org.koin.core.definition.a(scopeDefinition, ApiDispatcher::class, null, {
                // Single kind: every lookup of ApiDispatcher returns this one shared instance,
                // unlike the per-lookup definitions above.
                ApiDispatcher()
            }, Kind.Single, emptyList(), module.d(false, false)))
        }
    }
}
