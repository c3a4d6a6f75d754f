package com.valdetia.location.data.source

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationCompat
import androidx.core.location.LocationListenerCompat
import app.clock.getClock
import app.handlers.TrackingSecurityUtils
import client.config.ClientConfig
import com.valdetia.location.data.source.providerinterface.LocationProvider
import com.valdetia.location.domain.model.LocationClientType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.location.toLocationModel
import location2.LocationSnapshot
import location2.LocationState
import location2.ProviderResult
import java.util.concurrent.Executors
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Provides GPS-based location updates using Android's [LocationManager].
 *
 * This class manages subscription to location updates, filters stale data,
 * applies permission checks, and exposes state via [stateFlow].
 *
 * Singleton via companion [getInstance].
 */
@SuppressLint("MissingPermission")
internal class AndroidLocationProvider private constructor(
    internal val isFinePermissionGranted: Boolean,
    internal val locationManager: LocationManager,
    private val securityUtils: TrackingSecurityUtils,
    scope: CoroutineScope
) : LocationProvider(scope) {

    override val clientType = LocationClientType.DEFAULT

    override fun isSupported(): Boolean = true

    /**
     * Mutable state flow for observing location state.
     */
    internal val stateFlow: MutableStateFlow<LocationState?> = MutableStateFlow(null)

    /**
     * Returns locationCache.peek() when at least one snapshot is cached; with no entry the result
     * is null.
     */
    override fun getLastLocation(): LocationSnapshot? = if (locationCache.size > 0) locationCache.peek() else null

    /**
     * Returns current state flow as immutable [Flow].
     */
    override fun getLocationFlow(): Flow<LocationState?> = stateFlow.asStateFlow()

    /**
     * Internal location cache with capacity 2.
     */
    private val locationCache: LocationCacheQueue<LocationSnapshot> = LocationCacheQueue(2)

    /**
     * Last scheduled retry count if failed to get latest location.
     */
    private var retryCount: Int = 0

    /**
     * Number of one-time location requests currently in progress.
     */
    internal var pendingRequests: Int = 0

    /**
     * The name of the provider currently used for GPS.
     */
    internal var activeProvider: String? = null
        private set

    /**
     * The most recent raw [Location] object received.
     */
    private var lastLocation: Location? = null

    /**
     * Tracks providers that are disabled or have no fresh location.
     */
    internal val disabledProviders: MutableSet<String> = mutableSetOf()

    /**
     * Whether updates are currently being delivered.
     */
    private var running: Boolean = false

    /**
     * Current location client configuration.
     */
    private var config: ClientConfig = ClientConfig.DEFAULT

    /**
     * Updates the [ClientConfig] used for location requests.
     *
     * @return always true.
     */
    override fun updateConfig(config: ClientConfig): Boolean {
        this.config = config
        return true
    }

    override fun getConfig(): ClientConfig = config

    /**
     * Listener used for continuous GPS updates (updates state).
     */
    private val gpsListener: LocationListenerCompat = object : LocationListenerCompat {
        override fun onLocationChanged(location: Location) {
            updateLastLocation(location)
            onSatelliteUpdate(location)
            // Request a one-time fix when none is pending, and restart updates if the provider is no longer active.
            if (pendingRequests == 0) requestCurrentLocation()
            if (!isProviderSelected()) restart()
        }

        override fun onProviderDisabled(provider: String) {
            disabledProviders.add(provider)
        }

        override fun onProviderEnabled(provider: String) {
            disabledProviders.remove(provider)
        }
    }

    /**
     * Listener used temporarily for a one-time location request (does not affect the main Presentation state).
     */
    private val singleUpdateListener = object : LocationListenerCompat {
        override fun onLocationChanged(location: Location) {
            onSatelliteUpdate(location)
        }

        override fun onProviderDisabled(provider: String) {
            disabledProviders.add(provider)
        }

        override fun onProviderEnabled(provider: String) {
            disabledProviders.remove(provider)
        }
    }

    /**
     * Shared executor for one-time [LocationManager.getCurrentLocation] results.
     */
    internal val currentLocationExecutor by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Attempts to request a one-time location from the GPS provider using the most efficient method
     * based on the Android SDK version. On Android 11+, it uses [LocationManager.getCurrentLocation],
     * and on earlier versions, it falls back to [LocationManager.requestSingleUpdate].
     *
     * This method only runs if fine location permission has been granted and the GPS provider is enabled.
     */
    private fun requestCurrentLocation() {
        // Returns silently without fine permission or with GPS disabled, so no one-time request is
        // made and no state changes.
        if (!isFinePermissionGranted || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30+ path: calls share one single-thread executor, and the result goes to
            // handleLocation, which never touches stateFlow or the cache.
            locationManager.getCurrentLocation(
                LocationManager.GPS_PROVIDER, null, currentLocationExecutor
            ) { location -> handleLocation(this, location) }
        } else {
            // Removing first keeps at most one pending single update registered on
            // singleUpdateListener.
            locationManager.removeUpdates(singleUpdateListener)
            locationManager.requestSingleUpdate(
                LocationManager.GPS_PROVIDER,
                singleUpdateListener,
                Looper.myLooper()
            )
        }
    }

    /**
     * Updates internal cache and state flow with a new GPS location.
     * Applies mock detection and caches the location.
     */
    internal fun updateLastLocation(location: Location?) {
        location?.let {
            // Mock fixes are reported but still published and cached.
            if (LocationCompat.isMock(it)) securityUtils.sendReport()
            it.toLocationModel(clientType)
                .also { snapshot ->
                    stateFlow.value = LocationState.Success(snapshot)
                    locationCache.put(snapshot)
                }
        }
        // A null location still clears lastLocation, while stateFlow and the cache keep their
        // previous values.
        lastLocation = location
    }


    /**
     * Reports success if location settings are enabled, otherwise a failure.
     */
    override suspend fun requestLocation(): ProviderResult {
        if (isLocationServiceEnabled())
            return ProviderResult.Success
        return ProviderResult.Failure(
            Exception("Location is Not Enable"),
            clientType.name,
            false
        )
    }

    /**
     * Triggers a one-time location refresh by fetching locations from all available providers.
     *
     * This method performs the following steps:
     * - Checks if location services are enabled using [LocationHelper.isLocationSettingEnabled].
     *   If not, it immediately dispatches an error and exits.
     * - If enabled, it retrieves fresh locations from all available [LocationManager] providers
     *   using [getLocationsFromProviders], then selects the most accurate one via [getBestLocation].
     * - The selected best location is then passed to [updateLastLocation] to update internal state.
     * - If no providers are available (i.e. all are disabled), it schedules a retry via [scheduleRetry].
     * - Any [SecurityException] thrown due to missing permissions is caught and ignored silently.
     */
    override fun refreshLocation(highAccuracy: Boolean) {
        try {
            if (!isLocationServiceEnabled()) {
                dispatchError(Exception("Location is Disable!"))
                return
            }
            try {
                val locations = getLocationsFromProviders()
                // disabledProviders keeps entries from listener callbacks and earlier calls, so
                // this compares the accumulated set with all providers; a full match goes to the
                // retry path.
                if (disabledProviders.size == locationManager.allProviders.size) throw NoSuchElementException()
                // If the list is empty without every provider being marked, null is passed and
                // only lastLocation is cleared.
                updateLastLocation(getBestLocation(locations))
            } catch (e: NoSuchElementException) {
                scheduleRetry()
            }
        } catch (e: SecurityException) {
            //NO-OP
        }
    }

    /**
     * Returns whether location updates are currently being delivered.
     */
    override fun isRunning(): Boolean = running


    override fun onRecreate() {
        super.onRecreate()
        // Nothing is registered unless running, so there is nothing to remove.
        if (!isRunning()) return
        locationManager.removeUpdates(gpsListener)
        activeProvider = null
        running = false
    }

    /**
     * Adds the last known location of the given [provider] to the [locations] list if it is enabled,
     * has a valid timestamp, and the time since last update does not exceed [MAX_AGE].
     *
     * If the enabled provider has a null or stale location, it's marked as disabled.
     *
     * @param provider The name of the location provider to check.
     * @param locations The mutable list to which a valid fresh location will be added.
     */
    internal fun addFreshLocation(provider: String, locations: MutableList<Location>) {
        // A disabled provider is skipped here without being marked; marking it is left to the
        // listener callbacks.
        if (!locationManager.isProviderEnabled(provider)) return
        val location = try {
            locationManager.getLastKnownLocation(provider)
        } catch (e: IllegalStateException) {
            null
        }
        val locationDate = location?.time?.let { Instant.fromEpochMilliseconds(it) }

        // With MAX_AGE of 10 minutes, an 11-minute-old fix marks the provider disabled and a
        // 9-minute-old one is accepted; a timestamp ahead of the clock gives a negative age and is
        // accepted.
        if (location == null || locationDate == null || Clock.getClock().now() - locationDate > MAX_AGE) {
            disabledProviders.add(provider)
        } else {
            locations.add(location)
            disabledProviders.remove(provider)
        }
    }


    /**
     * Collects and filters valid last known locations from all available providers.
     *
     * For each provider in [LocationManager.getAllProviders], attempts to fetch
     * the last known location using [addFreshLocation()].
     *
     * @return A list of non-null, non-stale locations from enabled providers.
     */
    private fun getLocationsFromProviders(): List<Location?> {
        // fold threads one shared list through addFreshLocation, which appends to it in place.
        return locationManager.allProviders.fold(mutableListOf<Location>()) { list, provider ->
            addFreshLocation(provider, list)
            list
        }
    }

    /**
     * Returns the most accurate location from the provided list.
     *
     * Locations with lower accuracy values are preferred.
     * Ignores any null entries in the list.
     *
     * @param locations The list of locations to evaluate.
     * @return The location with the best (lowest) accuracy, or null if all are null.
     */
    private fun getBestLocation(locations: List<Location?>): Location? {
        var bestLocation: Location? = null

        locations.forEach { location ->
            if (location != null && (bestLocation == null || location.accuracy < bestLocation!!.accuracy)) {
                bestLocation = location
            }
        }

        return bestLocation
    }

    /**
     * Starts receiving continuous location updates.
     */
    override fun start() {
        // Repeated calls are no-ops while running; onRecreate clears running to allow a new start.
        if (isRunning()) return
        if (!isLocationServiceEnabled()) {
            running = false
            activeProvider = null
            return
        }
        val providerName = selectProvider()
        // An empty name means no usable provider, so nothing is registered.
        if (providerName.isEmpty()) {
            running = false
            activeProvider = null
            return
        }
        runCatching {
            // A minimum distance of 0 lets every fix through, with timing taken from the config;
            // callbacks arrive on the main looper.
            locationManager.requestLocationUpdates(
                providerName,
                getConfig().updateInterval.inWholeMilliseconds,
                0F,
                gpsListener,
                Looper.getMainLooper()
            )
        }.onSuccess {
            running = true
            activeProvider = providerName
        }.onFailure {
            // Any exception from registration leaves the provider stopped with no active provider.
            running = false
            activeProvider = null
        }
    }

    /**
     * Schedules a retry for location refresh, up to [MAX_RETRY].
     */
    private fun scheduleRetry() {
        // retryCount is reset only after reaching MAX_RETRY, never on success, so up to 10 retries
        // are shared across refresh calls until the limit resets it.
        if (retryCount < MAX_RETRY) {
            retryCount++
            requestSingleUpdate2()
        } else {
            retryCount = 0
        }
    }

    /**
     * Singleton management and internal constants.
     */
    companion object {
        private val MAX_AGE: Duration = 10.minutes

        private const val MAX_RETRY = 10

        /**
         * Singleton instance of [AndroidLocationProvider].
         * Initialized lazily via [getInstance].
         */
        @Volatile
        private var instance: AndroidLocationProvider? = null

        /**
         * Lazily creates and returns a singleton instance of [AndroidLocationProvider].
         */
        fun getInstance(
            context: Context,
            trackingSeguridadUtils: TrackingSecurityUtils,
            scope: CoroutineScope
        ): AndroidLocationProvider =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads from both creating an
                // instance.
                instance ?: create(context, trackingSeguridadUtils, scope).also { instance = it }
            }

        /**
         * Constructs a new instance of [AndroidLocationProvider].
         *
         * @throws IllegalStateException if [LocationManager] is not available.
         */
        private fun create(
            context: Context,
            securityUtils: TrackingSecurityUtils,
            scope: CoroutineScope
        ): AndroidLocationProvider {
            val locationManager = ContextCompat.getSystemService(
                context,
                LocationManager::class.java
            ) ?: throw IllegalStateException("Location manager is not available right now.")
            // Permission is read once at creation, so a later grant is not seen by this singleton.
            val finePermissionGranted = ContextCompat.checkSelfPermission(
                context,
                permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            return AndroidLocationProvider(
                finePermissionGranted,
                locationManager,
                securityUtils,
                scope
            )
        }

        /**
         * Null results from getCurrentLocation are dropped.
         */
        private fun handleLocation(provider: AndroidLocationProvider, location: Location?) {
            location ?: return
            provider.onSatelliteUpdate(location)
        }
    }
}
