/*
 * Resolves a Context from Koin's root scope each time it is invoked, using the qualifier and
 * parameter definition given at construction, either of which may be null.
 */
package com.valdetia.bikerapp.common.util.network

import android.content.Context
import org.koin.core.parameter.ParametersDefinition

class NetworkLiveDataInjectContext(private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: ParametersDefinition?) : () -> Context {
    override fun invoke(): Context {
        return org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<Context>(
            Context::class,
            qualifier,
            parameters
        )
    }
}
