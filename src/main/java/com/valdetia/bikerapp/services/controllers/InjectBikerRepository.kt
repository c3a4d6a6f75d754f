/*
 * Supplies the BikerRepository from Koin through a no-argument function, deferring resolution
 * until the function is invoked.
 */
package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.data.repository.BikerRepository

class InjectBikerRepository(
    private val qualifier: org.koin.core.qualifier.Qualifier,
    private val parameters: org.koin.core.parameter.ParametersDefinition
) : () -> Any? {

    // Resolves the instance from the global Koin root scope
    override fun invoke(): Any? {
        // Each invocation performs a fresh root-scope lookup with the same qualifier and
        // parameters.
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(BikerRepository::class, qualifier, parameters)
    }

}
