/*
 * Returns the NotificationFactory object itself, so the Koin single only exposes that existing
 * object for injection.
 */
package com.valdetia.bikerapp.di

import com.dorridex.bikerapp.common.notification.NotificationFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationFactoryProvider : Function2<Scope, DefinitionParameters, NotificationFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationFactory = NotificationFactory

}
