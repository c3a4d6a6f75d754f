package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.valdetia.bikerapp.data.repository.OfferRepository

/**
 * Defers the OfferRepository lookup until invoke and repeats it on each call with the stored
 * arguments.
 */
class OfferRepositoryProvider(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Any?)?
) : () -> OfferRepository {
    // Resolves the repository from the global Koin container.
    override fun invoke(): OfferRepository {
        return o.d.d.a.a().g().j().g(
            OfferRepository::class,
            qualifier,
            parameters
        )
    }
}
