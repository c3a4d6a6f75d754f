package com.valdetia.bikerapp.di

import com.valdetia.bikerapp.common.util.SharedPrefs
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as single, so every injection shares one SharedPrefs.
 */
object AppContextFactory : Function2<Scope, DefinitionParameters, SharedPrefs> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPrefs = SharedPrefs(scope.get())

}
