/*
 * Supplies the AuthRepository from Koin through a no-argument function, so resolution waits until
 * the function is invoked.
 */
package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.data.repository.AuthRepository

class InjectAuthRepository(
    private val qualifier: org.koin.core.qualifier.Qualifier,
    private val parameters: org.koin.core.parameter.ParametersDefinition
) : () -> Any? {

    // Resolves the instance from the global Koin root scope
    override fun invoke(): Any? {
        // The qualifier and parameters given at construction are reused on every call, and nothing
        // is cached.
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(AuthRepository::class, qualifier, parameters)
    }

}
