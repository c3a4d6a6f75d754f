/*
 * Supplies the Android Context from the Koin root scope, resolving it on every invoke with the
 * qualifier and parameters given at construction.
 */
package com.valdetia.bikerapp.common.util.offer

import android.content.Context

class OfferDisposerContextProvider (
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any? =
        org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(Context::class, qualifier, parameters)
}
