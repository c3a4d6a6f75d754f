/*
 * Supplies the TrackingRepository by looking it up in Koin's root scope each time it is invoked,
 * with the qualifier and parameters given at construction.
 */
package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.dorridex.bikerapp.data.repository.TrackingRepository

class TrackingRepositoryProvider(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> TrackingRepository {
    // Resolves the repository from the global Koin container.
    override fun invoke(): TrackingRepository {
        // Calling this before Koin has started throws, because the global container is read at
        // call time.
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(
            TrackingRepository::class,
            qualifier,
            parameters
        )
    }
}
