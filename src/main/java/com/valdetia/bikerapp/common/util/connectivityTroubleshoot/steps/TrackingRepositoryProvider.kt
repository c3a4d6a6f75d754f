package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.valdetia.bikerapp.data.repository.TrackingRepository

/**
 * Nothing is resolved until invoke, and each call repeats the lookup with the stored qualifier and
 * parameters.
 */
class TrackingRepositoryProvider(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Any?)?
) : () -> TrackingRepository {
    // Resolves the repository from the global Koin container.
    override fun invoke(): TrackingRepository {
        return o.d.d.a.a().g().j().g(
            TrackingRepository::class,
            qualifier,
            parameters
        )
    }
}
