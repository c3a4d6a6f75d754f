/*
 * Same lookup as InjectEventManager but for OfferRepository: each invoke asks Koin's root scope
 * again with the given qualifier and parameters.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.repository.OfferRepository

class InjectOfferRepository(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> Nothing)?
) : Function0<OfferRepository> {
    override fun invoke(): OfferRepository = org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(
        OfferRepository::class,
        qualifier,
        parameters
    )
}
