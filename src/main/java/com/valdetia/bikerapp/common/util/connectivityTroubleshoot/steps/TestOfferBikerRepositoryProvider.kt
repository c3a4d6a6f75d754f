package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.valdetia.bikerapp.data.repository.BikerRepository

/**
 * Does the same lookup as QualificationBikerRepositoryProvider, but each instance keeps its own
 * qualifier and parameters.
 */
class TestOfferBikerRepositoryProvider(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Any?)?
) : () -> BikerRepository {
    // Resolves the repository from the global Koin container.
    override fun invoke(): BikerRepository {
        return o.d.d.a.a().g().j().g(
            BikerRepository::class,
            qualifier,
            parameters
        )
    }
}
