package com.valdetia.baraneh.di

import com.valdetia.baraneh.MyKoinContext
import com.valdetia.support.util.AppPreferences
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
    // Throws NullPointerException on first read, not at declaration, if MyKoinContext.koinApp is
    // still null then.
    MyKoinContext.koinApp?.koin!!._scopeRegistry.rootScope.get<T>(qualifier, parameters)
}
