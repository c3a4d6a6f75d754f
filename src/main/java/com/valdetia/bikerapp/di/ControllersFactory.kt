/*
 * Supplies the app's controllers as one shared list. The LocationController is resolved from the
 * scope, so it is the same single instance the container holds.
 */
package com.valdetia.bikerapp.di

import com.valdetia.bikerapp.services.controllers.Controller
import com.valdetia.bikerapp.services.controllers.IdleController
import com.dorridex.bikerapp.services.controllers.LocationController
import com.valdetia.bikerapp.services.controllers.PermissionController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ControllersFactory : Function2<Scope, DefinitionParameters, List<Controller>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): List<Controller> = listOf(scope.get<LocationController>(), IdleController(), PermissionController())

}
