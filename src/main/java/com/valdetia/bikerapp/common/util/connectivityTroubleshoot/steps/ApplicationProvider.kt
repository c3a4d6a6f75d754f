/*
 * Supplies the Application on demand by resolving it from Koin's root scope at every call; both
 * collectLocation helpers invoke it with no qualifier or parameters.
 */
package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import android.app.Application

class ApplicationProvider(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> Application {
    // Resolves the application from the global Koin container.
    override fun invoke(): Application {
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(
            Application::class,
            qualifier,
            parameters
        )
    }
}
