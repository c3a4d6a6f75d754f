/*
 * Creates the LocationController, resolving all eight constructor arguments by type. Registered as
 * single, it is also the instance ControllersFactory places in its list.
 */
package com.valdetia.bikerapp.di

import com.dorridex.bikerapp.services.controllers.LocationController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TrackingControllerFactory : Function2<Scope, DefinitionParameters, LocationController> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LocationController = LocationController(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

}
