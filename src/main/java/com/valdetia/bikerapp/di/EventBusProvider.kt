/*
 * Exposes the static EventTracker.instance under the EventManager type, so injecting EventManager
 * yields that same tracker object.
 */
package com.valdetia.bikerapp.di

import com.dorridex.bikerapp.common.util.event.EventManager
import com.valdetia.bikerapp.common.util.event.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EventBusProvider : Function2<Scope, DefinitionParameters, EventManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventManager = EventTracker.instance

}
