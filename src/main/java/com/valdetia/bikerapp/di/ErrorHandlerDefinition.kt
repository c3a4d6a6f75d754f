/*
 * Builds the ErrorHandler for Koin: each call returns a new instance and ignores both the scope
 * and any definition parameters.
 */
package com.valdetia.bikerapp.di

import com.dorridex.bikerapp.data.exception.ErrorHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorHandlerDefinition : Function2<Scope, DefinitionParameters, ErrorHandler> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ErrorHandler {
        return ErrorHandler()
    }
}
