package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.valdetia.bikerapp.data.repository.NotificationRepository

/**
 * The lookup runs on every invoke, not at construction; qualifier and parameters are passed as
 * given, nulls included.
 */
class NotificationRepositoryProvider(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Any?)?
) : () -> NotificationRepository {
    // Resolves the repository from the global Koin container.
    override fun invoke(): NotificationRepository {
        return o.d.d.a.a().g().j().g(
            NotificationRepository::class,
            qualifier,
            parameters
        )
    }
}
