package com.valdetia.bikerapp.di

import gzip.DefaultGUnZipper
import gzip.GUnZipper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered with factory, so each injection receives its own DefaultGUnZipper rather than a
 * shared one.
 */
object DispatcherFactory : Function2<Scope, DefinitionParameters, GUnZipper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GUnZipper = DefaultGUnZipper()

}
