package com.valdetia.bikerapp.common.extensions

import com.valdetia.bikerapp.common.util.event.EventTracker

/**
 * Looks up EventTracker with the given qualifier and parameters each time it is invoked.
 */
class OpenAsChromeTabInjectEventTracker(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> Nothing)?
) : () -> EventTracker {

    override fun invoke(): EventTracker {
        val koin: org.koin.core.Koin = org.koin.java.KoinJavaComponent.getKoin()
        val koinQualifier = qualifier
        val function0 = parameters
        return koin._scopeRegistry.rootScope.get(EventTracker::class, koinQualifier, function0) as EventTracker
    }
}
