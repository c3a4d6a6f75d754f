package com.valdetia.bikerapp.common.extensions

import com.dorridex.bikerapp.common.util.event.EventManagerImpl

/**
 * Looks up EventManagerImpl with the given qualifier and parameters each time it is invoked.
 */
class OpenAsChromeTabInjectEventTracker(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> Nothing)?
) : () -> EventManagerImpl {

    override fun invoke(): EventManagerImpl {
        val koin: org.koin.core.Koin = org.koin.java.KoinJavaComponent.getKoin()
        return koin._scopeRegistry.rootScope.get(EventManagerImpl::class, qualifier, parameters) as EventManagerImpl
    }
}
