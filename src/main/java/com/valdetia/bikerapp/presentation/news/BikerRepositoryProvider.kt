/*
 * Resolves a BikerRepository from the global Koin root scope on each invocation, passing the
 * stored qualifier and parameter definition through to the lookup.
 */
package com.valdetia.bikerapp.presentation.news

import com.dorridex.bikerapp.data.repository.BikerRepository

class BikerRepositoryProvider(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> BikerRepository {
    override fun invoke(): BikerRepository {
        val koin: org.koin.core.Koin = org.koin.java.KoinJavaComponent.getKoin()
        return koin._scopeRegistry.rootScope.get(
            BikerRepository::class,
            qualifier,
            parameters
        )
    }
}
