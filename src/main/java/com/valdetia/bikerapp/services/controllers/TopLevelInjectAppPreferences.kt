/*
 * Supplies AppPreferences from Koin through a no-argument function, resolving only when the
 * function is invoked.
 */
package com.valdetia.bikerapp.services.controllers

import com.dorridex.bikerapp.common.util.AppPreferences

class TopLevelInjectAppPreferences(
    private val qualifier: org.koin.core.qualifier.Qualifier,
    private val parameters: org.koin.core.parameter.ParametersDefinition
) : () -> Any? {

    // Resolves the instance from the global Koin root scope
    override fun invoke(): Any? {
        // Every call repeats the lookup with the constructor's qualifier and parameters.
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(AppPreferences::class, qualifier, parameters)
    }

}
