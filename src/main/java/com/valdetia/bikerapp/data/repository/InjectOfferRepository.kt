package com.valdetia.bikerapp.data.repository

class InjectOfferRepository(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Nothing)?
) : Function0<OfferRepository> {
    /**
     * Resolves OfferRepository anew each invoke, forwarding the qualifier and parameters.
     */
    override fun invoke(): OfferRepository = o.d.d.a.a().g().j().g(
        OfferRepository::class,
        qualifier,
        parameters
    )
}
