/*
 * Supplies device locations from Google Play services' fused provider and publishes them as
 * LocationState values on a state flow, keeping recent snapshots in a small cache for
 * getLastLocation. start first checks location settings against the current request, then
 * registers locationCallback on the main looper. Each callback fix goes through handleLocation,
 * which records it, caches it and emits it. refreshLocation asks for one high-accuracy fix and
 * emits it directly, and requestLocation only reports whether the settings check passes.
 * onRecreate removes the updates and empties the cache once removal succeeds, errors at any stage
 * are emitted as LocationState.Failure, and getOrCreate keeps a single instance.
 */
package com.valdetia.location.data.source

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.annotation.RequiresPermission
import androidx.core.location.LocationCompat
import app.handlers.TrackingSecurityUtils
import app.location.huawei.ResolvableExceptionHandler
import app.logging2.DefaultPlugins
import app.logging2.withTag
import client.config.ClientConfig
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.valdetia.location.data.source.providerinterface.LocationProvider
import com.valdetia.location.data.utils.LocationProviderMalfunctionException
import com.valdetia.location.domain.model.LocationClientType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import location2.LocationSnapshot
import location2.LocationState
import location2.ProviderResult
import app.location.toLocationModel

/**
 * Built only through getOrCreate. playServicesResultCode is read once at creation, so isSupported
 * does not notice Play services becoming available or unavailable later.
 */
class FusedLocationProvider private constructor(
    private val client: com.google.android.gms.location.FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val trackingUtils: TrackingSecurityUtils,
    private val playServicesResultCode: Int,
    scope: CoroutineScope
) : LocationProvider(scope) {

    private val logger = DefaultPlugins.instance.withTag("GoogleLocationProvider")

    override val clientType: LocationClientType = LocationClientType.Google

    override fun isSupported(): Boolean {
        // Google Play services available
        return if (playServicesResultCode == ConnectionResult.SUCCESS) {
            // Google Play services is available.
            true
        } else {
            // Any code other than SUCCESS makes the provider unsupported, including the -1 that
            // getPlayServicesAvailability returns when the check throws.
            logger.warning(message = "Google Play services not available, result code: $playServicesResultCode")
            // Google Play services is not available log status.
            false
        }
    }

    @Suppress("TooGenericExceptionCaught")
    @SuppressLint("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    override fun refreshLocation(refresh: Boolean) {
        try {
            // Every call uses the same cancellation token source. The result goes straight to the
            // cache and flow without passing through handleLocation, so lastLocation and
            // filteredLocation stay unchanged and startRecreation is not called.
            val task: Task<Location> = client.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, updateCallback.token)

            task.addOnCompleteListener { currentLocationTask ->
                if (currentLocationTask.isSuccessful) {
                    // An unsuccessful task or a null location emits nothing, and the flow keeps
                    // its previous value.
                    val lastLocation = currentLocationTask.result as? Location
                    if (lastLocation != null) {
                        // refresh is passed on to the snapshot here, whereas fixes from the update
                        // callback are converted through updateLastLocation without it.
                        val snapshot = lastLocation.toLocationModel(clientType, refresh)
                        locationCache.put(snapshot)
                        locationFlow.value = LocationState.Success(snapshot)

                        // A mock fix is still cached and emitted, and the report is sent after
                        // emission.
                        if (LocationCompat.isMock(lastLocation)) {
                            trackingUtils.sendReport()
                        }
                    }
                }
            }
        } catch (e: SecurityException) {
            // A missing permission becomes a Failure on the flow instead of propagating to the
            // caller.
            reportError(e)
        }
    }

    override suspend fun requestLocation(): ProviderResult {
        // Suspends until the settings check completes. It neither starts updates nor changes
        // running.
        return suspendCoroutine { continuation ->
            settingsClient.checkLocationSettings(getSettingsRequest())
                .addOnCompleteListener { checkSettingTask ->
                    if (checkSettingTask.isSuccessful) {
                        continuation.resume(ProviderResult.Success)
                    } else {
                        // A failed task that carries no exception still yields a Failure, with
                        // LocationProviderMalfunctionException as its cause.
                        val exception = checkSettingTask.exception ?: LocationProviderMalfunctionException()
                        continuation.resume(
                            ProviderResult.Failure(
                                exception = exception,
                                providerName = clientType.name,
                                isResolvable = ResolvableExceptionHandler.isResolvable(exception)
                            )
                        )
                    }
                }
        }
    }

    // -------------------------
    // Provider fields
    // -------------------------

    private var config: ClientConfig = ClientConfig.DEFAULT

    override fun getConfig(): ClientConfig = config

    /**
     * Starts as null, so collectors see null until the first success or failure is emitted.
     */
    private val locationFlow: MutableStateFlow<LocationState?> = MutableStateFlow(null)

    /**
     * Set true only when requestLocationUpdates completes successfully, and false on stop or on a
     * failed start. start and onRecreate use it as their guard.
     */
    private var running: Boolean = false

    /**
     * Holds the most recent fix from the update callback, whether or not it passed the jump check.
     * handleLocation measures the next fix against it.
     */
    private var lastLocation: Location? = null

    /**
     * The default request uses a 5000 ms interval and a 1000 ms fastest interval. updateConfig
     * replaces it, and the new request takes effect on the next startLocationUpdates.
     */
    private var locationRequest = LocationRequest.create().apply {
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        setWaitForAccurateLocation(false)
        setInterval(5000L)
        setFastestInterval(1000L)
    }

    /**
     * getLastLocation returns null until this holds a snapshot.
     */
    private val locationCache = LocationCacheQueue<LocationSnapshot>(2)

    // -------------------------
    // Settings request (lazy)
    // -------------------------
    private val settingsRequestLazy = lazy { createSettingsRequest() }

    /**
     * Built on first use from whatever locationRequest holds at that moment. The lazy value is
     * kept, so the settings checks in start and requestLocation keep using that first request even
     * after updateConfig.
     */
    private fun createSettingsRequest(): LocationSettingsRequest {
        return LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()
    }

    private fun getSettingsRequest(): LocationSettingsRequest {
        return settingsRequestLazy.value
    }

    // -------------------------
    // Cancellation token source for current location requests
    // -------------------------
    private val updateCallback = CancellationTokenSource()

    // -------------------------
    // Location callback
    // -------------------------
    private val locationCallback = object : LocationCallback() {
        @Suppress("TooGenericExceptionCaught")
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the newest fix of a batch is handled, and a result without one is dropped.
            // refresh is true here, so every callback fix also calls startRecreation.
            super.onLocationResult(locationResult)
            val lastLocationResult = locationResult.lastLocation ?: return
            handleLocation(lastLocationResult, true)

            if (LocationCompat.isMock(lastLocationResult)) {
                trackingUtils.sendReport()
            }
        }
    }

    /**
     * A new fix becomes filteredLocation only if it lies within the distance the previous fix's
     * speed allows over the elapsed whole seconds, plus 10 m. Example: a previous speed of 2 m/s
     * and fixes 5.8 s apart give 5 s and 10 m, so a fix up to 20 m away is accepted. A previous
     * speed of 0 allows only the 10 m margin. Every fix, accepted or not, becomes lastLocation and
     * is cached and emitted.
     */
    private fun handleLocation(lastLocation: Location, refresh: Boolean) {
        if (this.lastLocation != null) {
            this.lastLocation?.let {
                val newTime = lastLocation.elapsedRealtimeNanos
                val oldTime = it.elapsedRealtimeNanos
                val timeSince = newTime - oldTime
                val duration = timeSince.toDuration(DurationUnit.NANOSECONDS)
                // inWholeSeconds truncates, so fixes less than a second apart allow only the 10 m
                // margin.
                val maxDistCovered = duration.inWholeSeconds.toDouble() * it.speed
                val newDistance = it.distanceTo(lastLocation)

                if (newDistance <= maxDistCovered + 10.0) {
                    this.filteredLocation = lastLocation
                }
            }
            updateLastLocation(lastLocation)
        } else {
            updateLastLocation(lastLocation)
            this.filteredLocation = lastLocation
        }

        if (refresh) {
            startRecreation()
        }
    }

    override fun getLocationFlow(): Flow<LocationState?> {
        return locationFlow.asStateFlow()
    }

    override fun getLastLocation(): LocationSnapshot? {
        // Requires at least one cached snapshot. With none it returns null.
        if (locationCache.size > 0) {
            return locationCache.peek()
        }
        return null
    }

    /**
     * Interval and fastest interval both become config.updateInterval; for example, 30 s gives
     * 30000 ms for each. Updates that are already running are not re-registered, and the method
     * always returns true.
     */
    override fun updateConfig(config: ClientConfig): Boolean {
        this.config = config
        val request = LocationRequest.create().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setWaitForAccurateLocation(false)
            setInterval(config.updateInterval.inWholeMilliseconds)
            setFastestInterval(config.updateInterval.inWholeMilliseconds)
        }
        locationRequest = request
        logger.debug("LOCATION_REPOSITORY", message = "prepareAndStartStreamingProvider: $config")
        return true
    }

    override fun isRunning(): Boolean {
        return running
    }

    /**
     * running drops to false before removal finishes. The cache is emptied only once onStopResult
     * sees success.
     */
    override fun onRecreate() {
        super.onRecreate()
        if (!isRunning()) {
            return
        }

        running = false

        client.removeLocationUpdates(locationCallback).addOnCompleteListener { c ->
            onStopResult(c)
        }
    }

    override fun start() {
        if (isRunning()) {
            return
        }

        // The settings check must pass before updates are requested. A failed check emits a
        // Failure and leaves running false.
        settingsClient.checkLocationSettings(getSettingsRequest())
            .addOnSuccessListener { response ->
                startLocationUpdates(response)
            }.addOnFailureListener { ex ->
                onStartFailure(ex)
            }
    }

    /**
     * Caches and emits every non-null fix. A null clears lastLocation without emitting anything.
     */
    private fun updateLastLocation(lastLocation: Location?) {
        this.lastLocation = lastLocation

        lastLocation?.let {
            val snapshot = it.toLocationModel(clientType)
            locationCache.put(snapshot)
            locationFlow.value = LocationState.Success(snapshot)
        }

        logger.debug("LOCATION_REPOSITORY", message = "Location is: $lastLocation")
    }

    /**
     * Holds the last fix accepted by the jump check in handleLocation, and only handleLocation
     * writes it.
     */
    private var filteredLocation: Location? = null

    private fun startLocationUpdates(response: LocationSettingsResponse) {
        // Callbacks run on the main looper. The settings response is not otherwise used.
        client.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            .addOnCompleteListener { task ->
                onLocationUpdatesStarted(task)
            }

        logger.debug("LOCATION_REPOSITORY", message = "Location Provider Call Start")
    }

    private fun onLocationUpdatesStarted(task: Task<Void?>) {
        if (task.isSuccessful) {
            running = true
        } else {
            running = false
            // A failed registration that carries no exception is reported as
            // LocationProviderMalfunctionException.
            val ex = task.exception ?: LocationProviderMalfunctionException()
            reportError(ex)
        }
    }

    private fun reportError(e: Exception) {
        locationFlow.tryEmit(
            LocationState.Failure(
                exception = e,
                providerName = clientType.name,
                isResolvable = ResolvableExceptionHandler.isResolvable(e)
            )
        )
    }

    private fun onStartFailure(ex: Exception) {
        running = false
        reportError(ex)
    }

    private fun onStopResult(c: Task<Void?>) {
        if (c.isSuccessful) {
            // Cleared only after a successful removal, so getLastLocation returns null until the
            // next fix arrives.
            locationCache.clear()
            logger.debug("LOCATION_REPOSITORY", message = "stop is Success")
        } else {
            // The failure is logged and emitted, and running stays false as onRecreate set it.
            val ex = c.exception ?: Exception("Unable To Stop LocationProvider")
            logger.debug("LOCATION_REPOSITORY", message = "stop is Fail: $ex")
            reportError(ex)
        }
    }

    companion object Factory {

        @Volatile
        private var instance: FusedLocationProvider? = null

        private fun getPlayServicesAvailability(context: Context): Int {
            // -1 remains when the availability call throws, and isSupported treats that as not
            // available.
            var playServicesResult = -1
            try {
                playServicesResult = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(context)
            } catch (gre: GooglePlayServicesRepairableException) {
                DefaultPlugins.instance.warning(message = "Google Play services repairable exception: $gre")
            } catch (gnsa: GooglePlayServicesNotAvailableException) {
                DefaultPlugins.instance.warning(message = "Google Play services not available exception: $gnsa")
            }
            return playServicesResult
        }

        private fun create(context: Context, trackingUtils: TrackingSecurityUtils, scope: CoroutineScope): FusedLocationProvider {
            val client = LocationServices.getFusedLocationProviderClient(context)
            val settingsClient = LocationServices.getSettingsClient(context)
            val playServicesResultCode = getPlayServicesAvailability(context)
            return FusedLocationProvider(client, settingsClient, trackingUtils, playServicesResultCode, scope)
        }

        /**
         * Double-checked creation under the companion lock. Once an instance exists, the context,
         * utilities and scope passed in later calls are ignored.
         */
        fun getOrCreate(context: Context, trackingSeguridadUtils: TrackingSecurityUtils, scope: CoroutineScope): FusedLocationProvider {
            return instance
                ?: synchronized(this) {
                    instance ?: create(context, trackingSeguridadUtils, scope).also { instance = it }
                }
        }
    }
}
