package com.valdetia.bikerapp.di

import com.valdetia.bikerapp.common.util.dispatcher.DefaultDispatcher
import com.valdetia.bikerapp.common.util.dispatcher.Dispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered with factory, so each injection receives its own DefaultDispatcher rather than a
 * shared one.
 */
object DispatcherFactory : Function2<Scope, DefinitionParameters, Dispatcher> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Dispatcher = DefaultDispatcher()

}
