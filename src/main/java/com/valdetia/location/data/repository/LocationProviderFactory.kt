/*
 * Builds location providers from a LocationClientType, either as one bare provider or as the
 * shared all-type provider loaded with a primary and fallbacks. createProvider maps each type to
 * an instance from that provider class's own getOrCreate or getInstance call, passing the caller's
 * scope. The NETWORK type goes through createNetworkProvider, which checks the system network
 * provider first. createProviderWithFallbacks builds the primary, asks the resolver for the system
 * default type, and adds fallbacks in a fixed order before handing them all to
 * allTypeLocationProvider.
 */
package com.valdetia.location.data.repository

import android.content.Context
import android.location.LocationManager

import analytics.reporting.AnalyticsProvider
import app.handlers.TrackingSecurityUtils
import app.location.huawei.HuaweiLocationProvider
import app.location.huawei.LocationClientResolver
import com.valdetia.location.data.source.AllTypeLocationProvider
import com.valdetia.location.data.source.AndroidLocationProvider
import com.valdetia.location.data.source.FusedLocationProvider
import com.valdetia.location.data.source.ManualLocationLocalDataSource
import com.valdetia.location.data.source.ManualLocationProvider
import com.valdetia.location.data.source.NetworkLocationProvider
import com.valdetia.location.data.source.providerinterface.LocationProvider
import com.valdetia.location.domain.model.LocationClientType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

internal class LocationProviderFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationManager: LocationManager?,
    private val trackingSeguridadUtils: TrackingSecurityUtils,
    private val source: ManualLocationLocalDataSource,
    private val detectAvailableLocationProvider: LocationClientResolver,
    private val allTypeLocationProvider: AllTypeLocationProvider
) {
    /**
     * Returns the network provider only when the system reports its network provider enabled; a
     * null locationManager or a failed check yields the Android provider instead.
     */
    fun createNetworkProvider(scope: CoroutineScope): LocationProvider {
        val networkAvailable = try {
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from isProviderEnabled is reported to analytics and
            // counted as unavailable.
            AnalyticsProvider.get().reportError(e, "caught exception", "")
            false
        }
        // networkAvailable being true already implies a non-null manager, but the explicit null
        // check is what lets locationManager be passed as non-null.
        return if (networkAvailable && locationManager != null) {
            NetworkLocationProvider.getOrCreate(context, locationManager, trackingSeguridadUtils, scope)
        } else {
            AndroidLocationProvider.getInstance(context, trackingSeguridadUtils, scope)
        }
    }

    fun createProvider(type: LocationClientType, scope: CoroutineScope): LocationProvider {
        return when (type) {
            LocationClientType.Google -> FusedLocationProvider.getOrCreate(context, trackingSeguridadUtils, scope)
            LocationClientType.Huawei -> HuaweiLocationProvider.getOrCreateInstance(context, trackingSeguridadUtils, scope)
            LocationClientType.MANUAL -> ManualLocationProvider.getInstance(source, scope)
            LocationClientType.DEFAULT -> AndroidLocationProvider.getInstance(context, trackingSeguridadUtils, scope)
            LocationClientType.NETWORK -> createNetworkProvider(scope)
        }
    }

    // With fallbacks enabled, the requested provider is wrapped in the all-type provider.
    fun createProviderWithFallbacks(type: LocationClientType, scope: CoroutineScope, enableFallbacks: Boolean): LocationProvider {
        val primaryProvider = createProvider(type, scope)
        // With fallbacks off, the bare primary is returned and the shared all-type provider is not
        // reconfigured.
        if (!enableFallbacks) return primaryProvider

        val systemDefaultType = detectAvailableLocationProvider.getClientType()
        val fallbacks = mutableListOf<LocationProvider>()

        // Fallbacks are added in the order system default, network, manual, skipping the requested
        // type itself; for example, type NETWORK with a Google system default gives [Google,
        // manual].
        if (systemDefaultType != type) {
            fallbacks.add(createProvider(systemDefaultType, scope))
        }
        if (type != LocationClientType.NETWORK) {
            fallbacks.add(createNetworkProvider(scope))
        }
        if (type != LocationClientType.MANUAL) {
            fallbacks.add(createProvider(LocationClientType.MANUAL, scope))
        }

        // allTypeLocationProvider is one injected instance, so every call with fallbacks on
        // reconfigures and returns that same object.
        allTypeLocationProvider.setProviders(primaryProvider, fallbacks)
        return allTypeLocationProvider
    }
}
