package com.valdetia.bikerapp.common.util.offer

import android.content.Context

class OfferDisposerContextProvider (
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Any?)?
) : Function0<Any?> {
    /**
     * Resolves Context anew on each call, using the given qualifier and parameters.
     */
    override fun invoke(): Any? =
        o.d.d.a.a().g().j().g(Context::class, qualifier, parameters)
}
