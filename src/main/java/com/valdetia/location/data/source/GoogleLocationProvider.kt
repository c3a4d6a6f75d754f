/*
 * Wraps the Google Play fused location client as a single shared location provider that streams
 * fixes, serves one-shot fixes and checks device location settings. Start and stop requests go
 * through a job queue inherited from the base provider, so registering and removing the update
 * callback happen one after another, and any failure becomes an error state. Each streamed fix is
 * checked for valid coordinates and plausibility, cached and published on a state flow. Fixes
 * flagged as mock also trigger a report through the tracking utilities. The request interval comes
 * from a config that must be applied before start for it to take effect.
 */
package com.valdetia.location.data.source

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper

import androidx.core.location.LocationCompat

import app.handlers.TrackingSecurityUtils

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
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.valdetia.location.data.helper.ErrorHelper
import com.valdetia.location.data.source.providerinterface.LocationProvider
import com.valdetia.location.data.utils.LocationProviderMalfunctionException
import com.valdetia.location.domain.model.LocationClientType

import gk.LocationConfig
import gk.defaultUpdateIntervalMs
import hk.asLocationIntervalMs
import hk.getFastestIntervalMs
import hk.isValidCoordinate
import hk.toLocationData
import ik.LocationData
import ik.LocationSettingsResult
import location2.LocationState
import jk.LogTag

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ue.CrashReporterProvider

@SuppressLint("MissingPermission")
internal class GoogleLocationProvider private constructor(
    private val fusedClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val trackingUtils: TrackingSecurityUtils,
    private val playServicesResultCode: Int,
    scope: CoroutineScope,
) : LocationProvider(scope) {

    private val logger = jk.LoggerFactory.create(LogTag.DEFAULT, "GoogleLocationProvider")

    companion object {
        @Volatile
        private var sharedInstance: GoogleLocationProvider? = null

        // Double-checked locking: the outer null check avoids locking once the instance exists,
        // and the inner check stops two racing threads from each creating one. Only the first
        // call's context, utilities and scope are used; later arguments are ignored.
        fun getOrCreateProvider(
            context: Context,
            trackingSeguridadUtils: TrackingSecurityUtils,
            scope: CoroutineScope
        ): GoogleLocationProvider {
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: createProvider(context, trackingSeguridadUtils, scope).also {
                    sharedInstance = it
                }
            }
        }

        private fun createProvider(
            context: Context,
            trackingUtils: TrackingSecurityUtils,
            scope: CoroutineScope
        ): GoogleLocationProvider {
            return GoogleLocationProvider(
                LocationServices.getFusedLocationProviderClient(context),
                LocationServices.getSettingsClient(context),
                trackingUtils,
                checkPlayServicesAvailability(context),
                scope
            )
        }

        // Returns the Play services ConnectionResult code, or -1 if either exception is thrown; -1
        // never equals ConnectionResult.SUCCESS, so isPlayServicesAvailable then reports false.
        private fun checkPlayServicesAvailability(context: Context): Int {
            return try {
                val googleApiAvailability = GoogleApiAvailability.getInstance()
                googleApiAvailability.isGooglePlayServicesAvailable(context)
            } catch (e: GooglePlayServicesRepairableException) {
                LogTag.DEFAULT.warn(
                    message = "Google Play services repairable exception: $e"
                )
                -1
            } catch (e: GooglePlayServicesNotAvailableException) {
                LogTag.DEFAULT.warn(
                    message = "Google Play services not available exception: $e"
                )
                -1
            }
        }
    }

    /**
     * One token source serves every requestCurrentLocation call.
     */
    private val cancellationTokenSource = CancellationTokenSource()

    // Runs the operation through the base job queue, reporting any failure as an error state
    private fun enqueueProviderLifecycleOperation(operation: suspend () -> Unit) {
        super.enqueueJob {
            try {
                operation()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure, such as a failed settings check or a rejected callback
                // registration, marks the provider stopped, publishes an error state and sends it
                // to the crash reporter.
                isRunning = false
                publishError(e)
                CrashReporterProvider.getReporter().reportError(
                    e,
                    "GMS-GeneralExcdption-enqueueJob",
                    e.message ?: ""
                )
            }
        }
    }

    private fun publishError(e: Exception) {
        // On a MutableStateFlow tryEmit always succeeds and replaces the current value, so an
        // error overwrites the last found location.
        locationState.tryEmit(
            LocationState.LocationErrorState(e, clientType.name, ErrorHelper.describe(e))
        )
    }

    private val locationCache = LocationCacheQueue<LocationData>(2)
    /**
     * Null until the first fix or error arrives; every collector of locationFlow sees only the
     * latest state.
     */
    private val locationState = MutableStateFlow<LocationState?>(null)
    private val clientType = LocationClientType.Google

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Streamed fixes pass true, so the base provider's onLocationHandled hook runs after
            // each one, including fixes rejected for bad coordinates.
            handleLocation(locationResult.lastLocation, true)
            if (LocationCompat.isMock(locationResult.lastLocation)) trackingUtils.sendReport()
        }
    }
    /**
     * Default request of 5000 ms with a 1000 ms fastest interval, used until
     * prepareAndStartStreamingProvider replaces it.
     */
    private var currentRequest: LocationRequest = LocationRequest.create().apply {
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        setWaitForAccurateLocation(false)
        setInterval(5000L)
        setFastestInterval(1000L)
    }

    /**
     * Built once, from whichever currentRequest exists at first use; replacing currentRequest
     * afterwards does not rebuild this settings request.
     */
    private val settingsRequestLazy by lazy { buildSettingsRequest() }
    private var lastReportedLocation: Location? = null
    private var filteredLocation: Location? = null


    private fun handleLocation(location: Location, requestLocationAgainNeccess: Boolean) {
        if (!location.isValidCoordinate()) {
            logger.info(
                category = "LOCATION_REPOSITORY",
                message = "Ignoring location with invalid coordinates: $location"
            )
            if (requestLocationAgainNeccess)
                onLocationHandled()
            return
        }

        // Only the first valid fix skips the plausibility check and is taken as filtered directly.
        lastReportedLocation?.let { previous ->
            // Farthest distance reachable at the previous speed since the previous fix
            val maxDistance =
                (location.elapsedRealtimeNanos - previous.elapsedRealtimeNanos)
                    .toDuration(DurationUnit.NANOSECONDS)
                    .inWholeSeconds
                    .toDouble() * previous.speed
            // Example: previous speed 5 m/s and fixes 3.7 s apart give 3 whole seconds, so
            // maxDistance is 15 m and a move of up to 25 m is accepted. A previous speed of 0
            // allows only 10 m.
            val distance = previous.distanceTo(location)

            if (distance <= maxDistance + 10.0) {
                filteredLocation = location
            }

            // Every valid fix is cached, published and used as the next comparison base, even when
            // it fails the check above; the check affects filteredLocation alone.
            updateLastLocation(location)
        } ?: run {
            updateLastLocation(location)
            filteredLocation = location
        }
        if (requestLocationAgainNeccess)
            onLocationHandled()
    }

    private suspend fun removeLocationUpdatesAndAwait() {
        fusedClient.removeLocationUpdates(locationCallback).await()
    }

    private fun updateLastLocation(lastLocation: Location?) {
        this.lastReportedLocation = lastLocation
        lastLocation?.let {
            val locationData = it.toLocationData(clientType)
            locationCache.put(locationData)
            locationState.value =
                LocationState.LocationFoundState(locationData)

        }
        logger.info(
            category = "LOCATION_REPOSITORY",
            message = "Location is: $lastLocation"
        )
    }

    private suspend fun startLocationUpdatesAndAwait() {
        // The settings check runs first, so if location settings are unsatisfied, await throws, no
        // updates are requested and the queued operation publishes the error.
        settingsClient.checkLocationSettings(getSettingsRequest()).await()
        // Results are delivered on the main looper, so handleLocation and the state updates it
        // makes run on the main thread.
        fusedClient.requestLocationUpdates(
            currentRequest,
            locationCallback,
            Looper.getMainLooper()
        ).await()
        logger.info(
            category = "LOCATION_REPOSITORY",
            message = "Location Provider Call Start"
        )
    }

    private fun getSettingsRequest(): LocationSettingsRequest {
        return settingsRequestLazy
    }

    private fun buildSettingsRequest(): LocationSettingsRequest {
        return LocationSettingsRequest.Builder()
            .addLocationRequest(currentRequest)
            .build()
    }

    @SuppressLint("MissingPermission")
    override suspend fun checkSettings(): LocationSettingsResult {
        // Bridges the settings task into a suspend call that never throws for a failed check; a
        // failure resumes with a Failure result, using LocationProviderMalfunctionException when
        // the task carries no exception.
        return suspendCoroutine { continuation ->
            settingsClient.checkLocationSettings(getSettingsRequest())
                .addOnCompleteListener { checkSettingTask ->
                    if (checkSettingTask.isSuccessful) {
                        continuation.resume(LocationSettingsResult.Success)
                    } else {
                        val exception =
                            checkSettingTask.exception ?: LocationProviderMalfunctionException()

                        continuation.resume(
                            LocationSettingsResult.Failure(
                                exception = exception,
                                clientType = clientType.name,
                                errorDescription = ErrorHelper.describe(exception)
                            )
                        )
                    }
                }
        }
    }

    /**
     * One-shot fix that skips handleLocation, so it neither feeds the plausibility check nor
     * updates lastReportedLocation. The flag is stored in the location data instead of triggering
     * onLocationHandled. An unsuccessful task, a null result or invalid coordinates are dropped
     * without any state change.
     */
    override fun requestCurrentLocation(requestLocationAgainNeccess: Boolean) {
        try {
            fusedClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token)
                .addOnCompleteListener { currentLocationTask ->
                    currentLocationTask.takeIf { it.isSuccessful }?.result?.let { location ->
                        location.takeIf { loc -> loc.isValidCoordinate() }
                            ?.let { validLoc ->
                                val locationData =
                                    validLoc.toLocationData(clientType, requestLocationAgainNeccess)
                                locationCache.put(locationData)
                                locationState.value = LocationState.LocationFoundState(locationData)

                                if (LocationCompat.isMock(validLoc)) {
                                    trackingUtils.sendReport()
                                }
                            }
                    }
                }
        } catch (e: SecurityException) {
            publishError(e)
        }
    }

    override fun isPlayServicesAvailable(): Boolean {
        return if (playServicesResultCode == ConnectionResult.SUCCESS) {
            true
        } else {
            logger.warn(message = "Google Play services not available, result code: $playServicesResultCode")
            false
        }
    }

    private var config: LocationConfig = LocationConfig.default()
    override fun getLocationConfig(): LocationConfig = config

    /**
     * Only stores the config and rebuilds the request from its interval; nothing is registered
     * until start runs, and the result is always true.
     */
    override fun prepareAndStartStreamingProvider(config: LocationConfig): Boolean {
        this.config = config
        currentRequest = LocationRequest.create().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setWaitForAccurateLocation(false)
            setInterval(defaultUpdateIntervalMs(getLocationConfig()).asLocationIntervalMs())
            setFastestInterval(getFastestIntervalMs(defaultUpdateIntervalMs(getLocationConfig())))
        }
        logger.info(
            category = "LOCATION_REPOSITORY",
            message = "prepareAndStartStreamingProvider: ${getLocationConfig()}"
        )
        return true
    }

    override fun locationFlow(): Flow<LocationState?> = locationState.asStateFlow()

    override fun getClientType(): LocationClientType = clientType

    override fun getLastCachedLocation(): LocationData? {
        // A value is returned once the two-slot cache holds an entry; an empty cache yields null.
        return if (locationCache.size() > 0) {
            locationCache.peek()
        } else null
    }

    private var isRunning = false
    override fun isRunning(): Boolean = isRunning

    /**
     * The base stop runs at once, while callback removal is queued behind any pending start. The
     * guard makes stopping an already stopped provider do nothing.
     */
    override fun stop() {
        super.stop()
        enqueueProviderLifecycleOperation {
            if (!isRunning()) return@enqueueProviderLifecycleOperation
            removeLocationUpdatesAndAwait()
            isRunning = false
            locationCache.clear()
        }
    }

    override fun start() {
        enqueueProviderLifecycleOperation {
            // A restart first removes the old callback and clears the cache, so one callback
            // registration is never added on top of another.
            if (isRunning) {
                removeLocationUpdatesAndAwait()
                isRunning = false
                locationCache.clear()
            }
            startLocationUpdatesAndAwait()
            // Set only after both the settings check and the registration succeed; a failure in
            // either leaves it false through the error handler.
            isRunning = true
        }
    }
}
