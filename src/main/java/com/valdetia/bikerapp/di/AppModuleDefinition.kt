/*
 * Adds the app's dependency definitions to the Koin module it receives. Most are singles, so one
 * shared instance serves every injection. KeyValueStoreFactory and DispatcherFactory are factories
 * and build a new object for each request.
 */
package com.valdetia.bikerapp.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named

object AppModuleDefinition : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single(definition = AppContextFactory)

        module.single(definition = LocationProviderFactory)

        module.factory(definition = KeyValueStoreFactory)

        // Both version values are plain Int and String bindings, so they can be retrieved only
        // with the matching named qualifier.
        module.single(named("versionCode"), definition = VersionCodeFactory)

        module.single(named("versionName"), definition = VersionNameFactory)

        module.single(definition = TrackingControllerFactory)

        module.single(definition = ControllersFactory)

        module.single(definition = ErrorHandlerFactory)

        module.single(definition = NotificationFactoryProvider)

        module.single(definition = NotificationDispatcherProvider)

        // Both event types resolve to the same shared tracker instance
        module.single(definition = EventBusProvider)

        module.single(definition = EventHubProvider)

        module.factory(definition = DispatcherFactory)
    }
}
