package com.valdetia.bikerapp.services.controllers

import android.app.Application

/**
 * Nothing is cached here, so every invoke repeats the lookup with the same qualifier.
 */
class InjectApplication(
    private val qualifier: org.koin.core.qualifier.Qualifier,
    private val parameters: org.koin.core.parameter.ParametersDefinition
) : () -> Any? {

    // Resolves the instance from the global Koin root scope
    override fun invoke(): Any? {
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(Application::class, qualifier, parameters)
    }

}
