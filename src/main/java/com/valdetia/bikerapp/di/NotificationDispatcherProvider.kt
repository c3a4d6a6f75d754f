package com.valdetia.bikerapp.di

import com.dorridex.bikerapp.common.notification.NotificationDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns NotificationDispatcher by name without constructing anything, so Koin hands out that
 * existing value.
 */
object NotificationDispatcherProvider : Function2<Scope, DefinitionParameters, NotificationDispatcher> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationDispatcher = NotificationDispatcher

}
