package com.valdetia.bikerapp.di

import com.valdetia.bikerapp.common.util.store.KeyValueStore
import com.valdetia.bikerapp.common.util.store.SharedPrefsStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered with factory, so every injection of KeyValueStore<Int, String> builds a new
 * SharedPrefsStore.
 */
object KeyValueStoreFactory : Function2<Scope, DefinitionParameters, KeyValueStore<Int, String>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): KeyValueStore<Int, String> =
        SharedPrefsStore(scope.get())

}
