/*
 * Fetches an Android Context from Koin's root scope each time it is invoked, matched by the stored
 * qualifier and parameters.
 */
package com.valdetia.bikerapp.common.extensions

import android.content.Context

class OpenAsWebPageInjectContext(
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> Nothing)?
) : () -> Context {

    override fun invoke(): Context {
        val koin: org.koin.core.Koin = org.koin.java.KoinJavaComponent.getKoin()
        return koin._scopeRegistry.rootScope.get(Context::class, qualifier, parameters) as Context
    }
}
