package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.valdetia.bikerapp.data.repository.BikerRepository

/**
 * BikerRepository is looked up on every invoke, not once, with this instance's own qualifier and
 * parameters.
 */
class QualificationBikerRepositoryProvider(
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
