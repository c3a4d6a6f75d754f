/*
 * Supplies the ConfigRepository from Koin through a no-argument function, deferring resolution
 * until the function is invoked.
 */
package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.data.repository.ConfigRepository

class InjectConfigRepository(
    private val qualifier: org.koin.core.qualifier.Qualifier,
    private val parameters: org.koin.core.parameter.ParametersDefinition
) : () -> Any? {

    // Resolves the instance from the global Koin root scope
    override fun invoke(): Any? {
        // Nothing is cached here; each call asks the root scope again with the stored qualifier
        // and parameters.
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(ConfigRepository::class, qualifier, parameters)
    }

}
