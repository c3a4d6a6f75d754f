/*
 * Resolves a BikerRepository from Koin's root scope whenever invoked, with the same lookup as
 * QualificationBikerRepositoryProvider, so only the qualifier and parameters passed in can tell
 * them apart.
 */
package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.dorridex.bikerapp.data.repository.BikerRepository

class TestOfferBikerRepositoryProvider(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> BikerRepository {
    // Resolves the repository from the global Koin container.
    override fun invoke(): BikerRepository {
        // Nothing is cached here, so each call repeats the lookup.
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(
            BikerRepository::class,
            qualifier,
            parameters
        )
    }
}
