/*
 * Wraps a lookup of a Context from the global Koin container in a callable that passes the stored
 * qualifier and parameters on each call.
 */
package com.valdetia.bikerapp.common.extensions

import android.content.Context
import org.koin.java.KoinJavaComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class KoinContextProvider(
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override operator fun invoke(): Any? =
        KoinJavaComponent.getKoin().get<Context>(qualifier = qualifier, parameters = parameters)
}
