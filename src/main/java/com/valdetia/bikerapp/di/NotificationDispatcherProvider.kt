package com.valdetia.bikerapp.di

import com.dorridex.bikerapp.common.notification.NotificationDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the NotificationDispatcher from the scope's context, preferences, shared repository and
 * event manager.
 */
object NotificationDispatcherProvider : Function2<Scope, DefinitionParameters, NotificationDispatcher> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationDispatcher =
        NotificationDispatcher(scope.get(), scope.get(), scope.get(), scope.get())

}
