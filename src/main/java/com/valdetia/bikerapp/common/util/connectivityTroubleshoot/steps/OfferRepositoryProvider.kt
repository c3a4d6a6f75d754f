/*
 * Supplies the OfferRepository by resolving it from Koin's root scope on every invocation, using
 * the qualifier and parameters fixed at construction.
 */
package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.dorridex.bikerapp.data.repository.OfferRepository

class OfferRepositoryProvider(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> OfferRepository {
    // Resolves the repository from the global Koin container.
    override fun invoke(): OfferRepository {
        // Resolution throws a Koin exception if no matching definition exists.
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(
            OfferRepository::class,
            qualifier,
            parameters
        )
    }
}
