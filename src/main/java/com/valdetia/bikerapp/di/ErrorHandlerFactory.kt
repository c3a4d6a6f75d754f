/*
 * Builds an ErrorHandler that needs nothing from the scope; registered as single, so the app
 * shares one handler.
 */
package com.valdetia.bikerapp.di

import com.dorridex.bikerapp.data.exception.ErrorHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ErrorHandlerFactory : Function2<Scope, DefinitionParameters, ErrorHandler> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ErrorHandler = ErrorHandler()

}
