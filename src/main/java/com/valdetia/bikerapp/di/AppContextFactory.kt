package com.valdetia.bikerapp.di

import com.dorridex.bikerapp.common.util.AppPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as single, so every injection shares one AppPreferences.
 */
object AppContextFactory : Function2<Scope, DefinitionParameters, AppPreferences> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppPreferences = AppPreferences(scope.get())

}
