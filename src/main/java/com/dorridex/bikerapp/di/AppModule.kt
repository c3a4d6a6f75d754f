/*
 * Declares the Koin module that wires app-wide dependencies: preferences, location, the background
 * controllers, error handling, notifications, analytics and WebEngage. Each `get()` is resolved by
 * type when a binding is first requested, so declaration order inside the module does not matter.
 * The `inject` helper lets non-Koin code lazily pull bindings from the root scope.
 */
package com.dorridex.bikerapp.di

import android.content.Context
import com.dorridex.bikerapp.common.app.BikerApp
import com.dorridex.bikerapp.common.notification.NotificationDispatcher
import com.dorridex.bikerapp.common.notification.NotificationFactory
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.AnalyticsTracker
import com.dorridex.bikerapp.common.util.event.EventManagerImpl
import com.dorridex.bikerapp.common.util.event.WebEngageWrapper
import com.dorridex.bikerapp.common.util.location.BoxLocationProvider
import com.dorridex.bikerapp.data.exception.ErrorHandler
import com.dorridex.bikerapp.services.controllers.Controller
import com.dorridex.bikerapp.services.controllers.HeraldPullingController
import com.dorridex.bikerapp.services.controllers.LocationController
import com.dorridex.bikerapp.services.controllers.MQTTController
import com.dorridex.bikerapp.services.controllers.PusherController
import com.dorridex.bikerapp.services.controllers.courier.MQTTControllerGoJekClient
import com.valdetia.module.architecture.extensions.getVersionCode
import com.valdetia.module.architecture.extensions.getVersionName
import com.webengage.sdk.android.AbstractWebEngage
import com.webengage.sdk.android.WebEngage
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import resources.ResourceProvider
import resources.ResourceProviderImpl
import tracking.Tracker
import tracking.TrackerImpl

val appModule = module {
    single { AppPreferences(get()) }
    single { BoxLocationProvider(get(), get(), get()) }
    // `factory` builds a new ResourceProviderImpl on every resolution, unlike the `single`
    // bindings around it.
    factory<ResourceProvider> { ResourceProviderImpl(get()) }

    // The named qualifier keeps this binding apart; consumers must request it with the same
    // "versionCode" string.
    single(named("versionCode")) { get<Context>().getVersionCode() }
    single(named("versionName")) { get<Context>().getVersionName() }
    single { LocationController(get(), get(), get()) }
    // The cast throws ClassCastException if the running Application is not a BikerApp.
    single { androidApplication() as BikerApp }


    // The shared LocationController singleton is reused here, while the other four controllers are
    // constructed once, when the list is first resolved.
    single<List<Controller>> {
        listOf(
            get<LocationController>(),
            MQTTController(),
            MQTTControllerGoJekClient(),
            PusherController(),
            HeraldPullingController()
        )
    }

    single { ErrorHandler() }

    // The object itself is registered, so no instance is constructed.
    single { NotificationFactory }
    single { NotificationDispatcher }

    // Binding under the interface type is what lets lookups of AnalyticsTracker succeed, since
    // Koin matches the declared type.
    single<AnalyticsTracker> { EventManagerImpl.getInstance() }

    // Lookups of the concrete EventManagerImpl type also return the `getInstance()` result.
    single { EventManagerImpl.getInstance() }

    factory<Tracker> { TrackerImpl() }

    single<AbstractWebEngage> { WebEngage.get() }

    single { WebEngageWrapper() }
}

// Lazily resolves T from the root Koin scope, for use outside Koin components.
inline fun <reified T : Any> inject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy { KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<T>(qualifier, parameters) }
