/*
 * Supplies the NotificationRepository lazily: each call resolves it from Koin's root scope with
 * the stored qualifier and parameters, so Koin must be started before the first call.
 */
package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.dorridex.bikerapp.data.repository.NotificationRepository

class NotificationRepositoryProvider(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> NotificationRepository {
    // Resolves the repository from the global Koin container.
    override fun invoke(): NotificationRepository {
        // A null qualifier selects the unqualified definition.
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(
            NotificationRepository::class,
            qualifier,
            parameters
        )
    }
}
