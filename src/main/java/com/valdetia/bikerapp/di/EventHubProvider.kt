/*
 * Hands Koin the existing EventTracker.instance instead of constructing one, matching the object
 * EventBusProvider serves as EventManager.
 */
package com.valdetia.bikerapp.di

import com.valdetia.bikerapp.common.util.event.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EventHubProvider : Function2<Scope, DefinitionParameters, EventTracker> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventTracker = EventTracker.instance

}
