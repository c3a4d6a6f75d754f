package com.valdetia.bikerapp.di

import resources.ResourceProvider
import resources.ResourceProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered with factory, so every injection of ResourceProvider builds a new
 * ResourceProviderImpl.
 */
object KeyValueStoreFactory : Function2<Scope, DefinitionParameters, ResourceProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResourceProvider =
        ResourceProviderImpl(scope.get())

}
