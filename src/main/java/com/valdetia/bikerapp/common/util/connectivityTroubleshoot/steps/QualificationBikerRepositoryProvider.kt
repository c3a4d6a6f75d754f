/*
 * Supplies a BikerRepository by looking it up in Koin's root scope on each call, and the qualifier
 * chosen at construction decides which definition is used.
 */
package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.dorridex.bikerapp.data.repository.BikerRepository

class QualificationBikerRepositoryProvider(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> BikerRepository {
    // Resolves the repository from the global Koin container.
    override fun invoke(): BikerRepository {
        // Whether a fresh instance is built depends on the Koin definition, not on this class.
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(
            BikerRepository::class,
            qualifier,
            parameters
        )
    }
}
