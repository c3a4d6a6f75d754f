package com.valdetia.bikerapp.common.util.offer

import com.dorridex.bikerapp.common.util.event.EventManagerImpl

class OfferDisposerEventTrackerProvider (
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : Function0<Any?> {
    /**
     * Resolves EventManagerImpl anew on each call, using the given qualifier and parameters.
     */
    override fun invoke(): Any? =
        org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(EventManagerImpl::class, qualifier, parameters)
}
