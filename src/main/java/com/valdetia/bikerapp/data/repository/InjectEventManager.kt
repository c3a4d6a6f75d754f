/*
 * Resolves an EventManager from Koin's root scope on every invoke, passing the stored qualifier
 * and parameters through. Nothing is cached between calls.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.common.util.event.EventManager

class InjectEventManager(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> Nothing)?
) : Function0<EventManager> {
    override fun invoke(): EventManager = org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(
        EventManager::class,
        qualifier,
        parameters
    )
}
