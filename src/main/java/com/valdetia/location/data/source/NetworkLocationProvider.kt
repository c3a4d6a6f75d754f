/*
 * Supplies locations from the platform network provider and publishes them as LocationState values
 * on a state flow, with recent snapshots cached for getLastLocation. start registers
 * locationListener for network updates on the main looper, and refreshLocation reads the
 * provider's last known fix. Both send fixes through processLocation, which reports mock fixes,
 * converts them, caches them and emits them. Errors replace the flow value with a non-resolvable
 * Failure, onRecreate unregisters the listener, and getOrCreate hands out a single instance.
 */
package com.valdetia.location.data.source

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.location.LocationCompat
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import analytics.reporting.AnalyticsProvider
import app.handlers.TrackingSecurityUtils
import app.logging2.DefaultPlugins
import client.config.ClientConfig
import com.valdetia.location.data.source.providerinterface.LocationProvider
import com.valdetia.location.data.utils.NoLocationFoundException
import com.valdetia.location.domain.model.LocationClientType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import location2.LocationSnapshot
import location2.LocationState
import location2.ProviderResult
import app.location.toLocationModel

/**
 * hasFinePermission is captured once at creation, and start refuses to register without it.
 */
class NetworkLocationProvider private constructor(private val hasFinePermission: Boolean, private val locationManager: LocationManager, private val trackingUtils: TrackingSecurityUtils, scope: CoroutineScope) : LocationProvider(scope) {

    override val clientType: LocationClientType
        get() = LocationClientType.NETWORK

    override fun isSupported(): Boolean {
        // available is a constant true, so the provider always reports itself as supported.
        return available
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    override fun refreshLocation(refresh: Boolean) {
        // When location services are off, a Failure is emitted and the cache is left untouched.
        if (!isLocationEnabled()) {
            reportError(Exception("Location is disabled"))
            return
        }

        try {
            // Reads only the platform's cached network fix and requests no new one. A null result
            // is reported as an error.
            val cached = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (cached != null) {
                processLocation(cached)
            } else {
                reportError(Exception("No cached network location"))
            }
        } catch (e: SecurityException) {
            reportError(e)
        }
    }

    override suspend fun requestLocation(): ProviderResult {
        // Checks only whether location services are on. Unlike start, it ignores
        // hasFinePermission.
        return if (isLocationEnabled()) {
            ProviderResult.Success
        } else {
            ProviderResult.Failure(
                exception = Exception("Network provider disabled"),
                providerName = clientType.name,
                isResolvable = false
            )
        }
    }

    private var config: ClientConfig = ClientConfig.DEFAULT

    override fun getConfig(): ClientConfig = config

    private val locationFlow: MutableStateFlow<LocationState?> = MutableStateFlow(null)

    private val available: Boolean = true

    private var running: Boolean = false

    @SuppressLint("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    override fun getLocationFlow(): Flow<LocationState?> {
        return locationFlow.asStateFlow()
    }

    private val locationListener: LocationListenerCompat = object : LocationListenerCompat {
        override fun onLocationChanged(location: Location) {
            processLocation(location)
        }

        override fun onProviderEnabled(provider: String) {
            DefaultPlugins.instance.info("NetworkLocationProvider", message = "Provider enabled: $provider")
        }

        override fun onProviderDisabled(provider: String) {
            DefaultPlugins.instance.info("NetworkLocationProvider", message = "Provider disabled: $provider")
        }
    }

    private fun reportError(e: Exception) {
        // Sets the value directly, so a failure replaces the last Success. The cache is kept, so
        // getLastLocation still returns the earlier snapshot.
        locationFlow.value = LocationState.Failure(
            exception = e,
            providerName = clientType.name,
            isResolvable = false
        )
    }

    private val locationCache = LocationCacheQueue<LocationSnapshot>(2)

    override fun getLastLocation(): LocationSnapshot? {
        if (locationCache.size > 0) {
            return locationCache.peek()
        }
        return null
    }

    private fun processLocation(location: Location) {
        // A mock fix is reported but still cached and emitted.
        if (LocationCompat.isMock(location)) {
            trackingUtils.sendReport()
        }
        try {
            val snapshot = location.toLocationModel(clientType)
            locationCache.put(snapshot)
            locationFlow.value = LocationState.Success(snapshot)
        } catch (e: NoLocationFoundException) {
            AnalyticsProvider.get().reportError(e, "caught exception", "")
            reportError(e)
        }
    }

    @SuppressLint("MissingPermission")
    private fun isLocationEnabled(): Boolean {
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    override fun updateConfig(config: ClientConfig): Boolean {
        // Only stores the config. A running registration keeps its old interval until onRecreate
        // and start run again.
        this.config = config
        return true
    }

    override fun onRecreate() {
        super.onRecreate()
        if (!isRunning()) {
            return
        }
        // Unlike the fused provider, this one keeps the cache when stopping.
        locationManager.removeUpdates(locationListener)
        running = false
    }

    override fun isRunning(): Boolean {
        return running
    }

    @SuppressLint("MissingPermission")
    override fun start() {
        if (isRunning()) {
            return
        }
        // Returns without emitting anything when fine permission was missing at creation or
        // location services are off.
        if (!hasFinePermission || !isLocationEnabled()) {
            return
        }
        try {
            // Requests updates at a third of the configured interval with no minimum distance; for
            // example, 30 s gives 10000 ms.
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                (config.updateInterval / 3).inWholeMilliseconds,
                0f,
                locationListener,
                Looper.getMainLooper()
            )
            // Set only after registration returns without throwing.
            running = true
        } catch (e: Exception) {
            reportError(e)
        }
    }

    companion object Factory {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: NetworkLocationProvider? = null

        /**
         * Fine permission is checked once, on the first call. Later calls return the same instance
         * and ignore their arguments.
         */
        fun getOrCreate(context: Context, locationManager: LocationManager, trackingSeguridadUtils: TrackingSecurityUtils, scope: CoroutineScope): NetworkLocationProvider {
            return instance ?: synchronized(this) {
                instance ?: run {
                    val hasFine = androidx.core.content.ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    NetworkLocationProvider(hasFine, locationManager, trackingSeguridadUtils, scope).also { instance = it }
                }
            }
        }
    }
}
