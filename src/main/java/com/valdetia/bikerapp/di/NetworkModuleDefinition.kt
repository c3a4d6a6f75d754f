/*
 * Registers the app's networking objects in a Koin module. A Gson instance feeds a Gson converter
 * factory. That factory, an ApiAuthenticator built from AppPreferences, the Android Context and a
 * base-URL function are combined by ApiFactory.createRetrofit into one Retrofit per API interface.
 * Each definition is saved into the module's root scope as a BeanDefinition, and its dependencies
 * are pulled with get by class inside the creation lambda. Every definition except ApiDispatcher
 * is a factory, so each lookup builds a fresh object chain, while ApiDispatcher is the one shared
 * instance.
 */
package com.valdetia.bikerapp.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.BikerApi
import com.dorridex.bikerapp.data.network.api.NewsApi
import com.dorridex.bikerapp.data.network.api.OrderApi
import com.dorridex.bikerapp.data.network.api.TrackingApi
import com.dorridex.bikerapp.data.network.api.WalletApi
import com.dorridex.bikerapp.data.network.api.interceptor.ApiAuthenticator
import org.koin.core.definition.Kind
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implementing the function type (Module) -> Unit lets an instance be passed wherever a
 * module-configuring lambda is expected, and calling it applies all the definitions to that
 * module.
 */
class NetworkModuleDefinition : (org.koin.core.module.Module) -> Unit {
    override fun invoke(module: org.koin.core.module.Module) = configure(module)

    private fun configure(module: org.koin.core.module.Module) {
        // Gson
        module.rootScope.let { scopeDefinition ->
            scopeDefinition.save(org.koin.core.definition.BeanDefinition(scopeDefinition, Gson::class, null, {
                // Kind.Factory means a new default Gson is built on every lookup, so no Gson state
                // is shared between converter factories.
                GsonBuilder().create()
            }, Kind.Factory, emptyList(), module.makeOptions(false)))
        }
        // Gson converter factory
        module.rootScope.let { scopeDefinition ->
            scopeDefinition.save(org.koin.core.definition.BeanDefinition<Converter.Factory>(scopeDefinition, Converter.Factory::class, null, {
                // The explicit Converter.Factory type argument binds the GsonConverterFactory
                // under its supertype, which is the key every API definition below resolves. The
                // cast is needed because this get overload returns an untyped result.
                val gson = (get(Gson::class, null, null) as Gson)
                GsonConverterFactory.create(gson)
            }, Kind.Factory, emptyList(), module.makeOptions(false)))
        }
        // ApiAuthenticator
        module.rootScope.let { scopeDefinition ->
            scopeDefinition.save(org.koin.core.definition.BeanDefinition(scopeDefinition, ApiAuthenticator::class, null, {
                // AppPreferences is resolved with a null qualifier; Koin's get throws if no
                // matching definition is reachable from this scope.
                val preferences = (get(AppPreferences::class, null, null) as AppPreferences)
                ApiAuthenticator(preferences)
            }, Kind.Factory, emptyList(), module.makeOptions(false)))
        }
        // BikerApi - base URL from AppPreferences
        module.rootScope.let { scopeDefinition ->
            scopeDefinition.save(org.koin.core.definition.BeanDefinition(scopeDefinition, BikerApi::class, null, {
                val context = (get(Context::class, null, null) as Context)
                val authenticator = (get(ApiAuthenticator::class, null, null) as ApiAuthenticator)
                val preferences = (get(AppPreferences::class, null, null) as AppPreferences)
                val converterFactory = (get(Converter.Factory::class, null, null) as Converter.Factory)
                // The base URL is handed over as a function of AppPreferences rather than a
                // string, so createRetrofit decides when to read it. The !! makes a null
                // bikerBaseUrl throw NullPointerException at that moment instead of passing null
                // on.
                val baseUrl = { appPreferences: AppPreferences -> appPreferences.bikerBaseUrl()!! }
                // The Retrofit is built inside the factory lambda, so each BikerApi lookup creates
                // a new client chain with its own authenticator and converter factory.
                ApiFactory.createBikerApi(
                    ApiFactory.createRetrofit(context, authenticator, preferences, converterFactory, baseUrl)
                )
            }, Kind.Factory, emptyList(), module.makeOptions(false)))
        }
        // OrderApi - Service with different base URL
        module.rootScope.let { scopeDefinition ->
            scopeDefinition.save(org.koin.core.definition.BeanDefinition(scopeDefinition, OrderApi::class, null, {
                val context = (get(Context::class, null, null) as Context)
                val authenticator = (get(ApiAuthenticator::class, null, null) as ApiAuthenticator)
                val preferences = (get(AppPreferences::class, null, null) as AppPreferences)
                val converterFactory = (get(Converter.Factory::class, null, null) as Converter.Factory)
                // Same wiring as BikerApi. Only the preference read for the base URL differs, here
                // orderBaseUrl, with the same null rule.
                val baseUrl = { appPreferences: AppPreferences -> appPreferences.orderBaseUrl()!! }
                ApiFactory.createOrderApi(
                    ApiFactory.createRetrofit(context, authenticator, preferences, converterFactory, baseUrl)
                )
            }, Kind.Factory, emptyList(), module.makeOptions(false)))
        }
        // TrackingApi - Service with different base URL
        module.rootScope.let { scopeDefinition ->
            scopeDefinition.save(org.koin.core.definition.BeanDefinition(scopeDefinition, TrackingApi::class, null, {
                val context = (get(Context::class, null, null) as Context)
                val authenticator = (get(ApiAuthenticator::class, null, null) as ApiAuthenticator)
                val preferences = (get(AppPreferences::class, null, null) as AppPreferences)
                val converterFactory = (get(Converter.Factory::class, null, null) as Converter.Factory)
                // Same wiring again, reading trackingBaseUrl; a null value throws when
                // createRetrofit invokes the lambda.
                val baseUrl = { appPreferences: AppPreferences -> appPreferences.trackingBaseUrl()!! }
                ApiFactory.createTrackingApi(
                    ApiFactory.createRetrofit(context, authenticator, preferences, converterFactory, baseUrl)
                )
            }, Kind.Factory, emptyList(), module.makeOptions(false)))
        }
        // WalletApi - Service with different base URL
        module.rootScope.let { scopeDefinition ->
            scopeDefinition.save(org.koin.core.definition.BeanDefinition(scopeDefinition, WalletApi::class, null, {
                val context = (get(Context::class, null, null) as Context)
                val authenticator = (get(ApiAuthenticator::class, null, null) as ApiAuthenticator)
                val preferences = (get(AppPreferences::class, null, null) as AppPreferences)
                val converterFactory = (get(Converter.Factory::class, null, null) as Converter.Factory)
                // Same wiring again, reading walletBaseUrl under the same null rule.
                val baseUrl = { appPreferences: AppPreferences -> appPreferences.walletBaseUrl()!! }
                ApiFactory.createWalletApi(
                    ApiFactory.createRetrofit(context, authenticator, preferences, converterFactory, baseUrl)
                )
            }, Kind.Factory, emptyList(), module.makeOptions(false)))
        }
        // NewsApi - Service with WordPress API base URL
        module.rootScope.let { scopeDefinition ->
            scopeDefinition.save(org.koin.core.definition.BeanDefinition(scopeDefinition, NewsApi::class, null, {
                val context = (get(Context::class, null, null) as Context)
                val authenticator = (get(ApiAuthenticator::class, null, null) as ApiAuthenticator)
                val preferences = (get(AppPreferences::class, null, null) as AppPreferences)
                val converterFactory = (get(Converter.Factory::class, null, null) as Converter.Factory)
                // This lambda ignores its argument and returns a fixed address, so unlike the
                // other APIs this base URL cannot change through AppPreferences. The authenticator
                // and preferences are still passed to createRetrofit.
                val baseUrl = { _: AppPreferences -> "https://blog.example/wp/wp-json/wp/v2/" }
                ApiFactory.createNewsApi(
                    ApiFactory.createRetrofit(context, authenticator, preferences, converterFactory, baseUrl)
                )
            }, Kind.Factory, emptyList(), module.makeOptions(false)))
        }
        // ApiDispatcher - single instance
        module.rootScope.let { scopeDefinition ->
            scopeDefinition.save(org.koin.core.definition.BeanDefinition(scopeDefinition, ApiDispatcher::class, null, {
                // Kind.Single keeps one ApiDispatcher for the container and returns that same
                // object to every caller, unlike the factory definitions above.
                ApiDispatcher()
            }, Kind.Single, emptyList(), module.makeOptions(false, false)))
        }
    }
}
