package com.valdetia.baraneh.di

import com.valdetia.baraneh.KoinHolder
import com.valdetia.baraneh.util.AppPreferences
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.module

val appModule = module {
    // One shared instance for the whole graph.
    single {AppPreferences(get()) }
}


// Resolves a dependency lazily from the root scope of the app's own Koin instance.
inline fun <reified T> inject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy {
    // Throws NullPointerException on first read, not at declaration, if KoinHolder.koinApp is
    // still null then.
    KoinHolder.koinApp?.koin!!._scopeRegistry.rootScope.get<T>(qualifier, parameters)
}
