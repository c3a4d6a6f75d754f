package com.valdetia.bikerapp.common.util.offer

import com.valdetia.bikerapp.data.repository.OrderRepository

class OfferDisposerOrderRepositoryProvider (
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Any?)?
) : Function0<Any?> {
    /**
     * Resolves OrderRepository anew on each call, using the given qualifier and parameters.
     */
    override fun invoke(): Any? =
        o.d.d.a.a().g().j().g(OrderRepository::class, qualifier, parameters)
}
