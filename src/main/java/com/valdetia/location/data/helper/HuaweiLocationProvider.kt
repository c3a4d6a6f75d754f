/*
 * Supplies device locations from the Huawei Mobile Services fused location client as one shared
 * LocationProvider. start() and stop() run through enqueue. start() first checks location settings
 * and then requests updates on the main looper. LocationUpdateCallback feeds each fix into
 * updateLocation. Fixes are converted to LocationData, put into locationCache and published as
 * LocationFoundState on locationState, which getLocationFlow exposes; lifecycle failures become
 * LocationErrorState. configure replaces the request used by the next start, and getOrCreate
 * builds the single instance with an availability code read once.
 */
package com.valdetia.location.data.helper

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.core.location.LocationCompat
import app.handlers.TrackingSecurityUtils
import com.huawei.hmf.tasks.Task
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.SettingsClient
import com.valdetia.location.data.source.LocationCacheQueue
import com.valdetia.location.data.source.providerinterface.LocationProvider
import com.valdetia.location.domain.model.LocationClientType
import gk.LocationConfig
import gk.LocationConfigMapper
import hk.LocationUtils
import ik.LocationData
import ik.LocationResult2
import location2.LocationState
import jk.LogTag
import jk.LoggerFactory
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import ue.CrashReporterProvider
import java.util.concurrent.CancellationException

class HuaweiLocationProvider private constructor(
    private val fusedClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val availabilityCode: Int,
    internal val trackingUtils: TrackingSecurityUtils,
    scope: CoroutineScope,
) : LocationProvider(scope) {
    private val logger =
        LoggerFactory.create(
            tag = LogTag.DEFAULT,
            sourceClassName = "HuaweiLocationProvider",
        )

    /**
     * Set only by setRunning inside enqueued operations; start and stop read it to decide whether
     * existing updates must be removed first.
     */
    private var running: Boolean = false
    private val clientType = LocationClientType.Huawei

    /**
     * Built on first access from whatever locationRequest holds at that moment; a later configure
     * does not rebuild it, so settings checks keep the earlier request.
     */
    private val settingsRequestLazy by lazy {
        createSettingsRequest()
    }
    private val locationCache = LocationCacheQueue<LocationData>(2)
    private val locationState = MutableStateFlow<LocationState?>(null)
    private var previousLocation: Location? = null

    /**
     * After the first fix, a new fix becomes lastAcceptedLocation only if it lies within the
     * distance the previous fix could cover at its own speed, plus 10 m; it is cached either way.
     * Example: previous speed 5 m/s and 3.4 s elapsed, which truncates to 3 s, gives a limit of
     * 5*3+10 = 25 m, so a fix 20 m away is accepted and one 30 m away is not.
     * notifyLocationUpdated runs only when cache is true.
     */
    internal fun updateLocation(loc: Location, cache: Boolean) {
        val last = previousLocation
        if (last != null) {
            val deltaTime = (loc.elapsedRealtimeNanos - last.elapsedRealtimeNanos)
                .toDuration(DurationUnit.NANOSECONDS)
                .inWholeSeconds
                .toDouble()
            val maxDistance = last.speed * deltaTime
            if (last.distanceTo(loc) <= maxDistance + 10) {
                lastAcceptedLocation = loc
            }
            cacheLocation(loc)
        } else {
            cacheLocation(loc)
            lastAcceptedLocation = loc
        }
        if (cache) {
            notifyLocationUpdated()
        }
    }
    /**
     * A null argument caches and publishes nothing but still clears previousLocation, so the next
     * updateLocation treats its fix as a first fix.
     */
    internal fun cacheLocation(loc: Location?) {
        if (loc != null) {
            val snappLoc = LocationUtils.toLocationData(loc, getClientType())
            locationCache.put(snappLoc)
            locationState.value = LocationState.LocationFoundState(snappLoc)
        }
        previousLocation = loc
    }
    /**
     * Hands out the same lazily created callback each time, so removeLocationUpdates receives the
     * instance that requestLocationUpdates registered.
     */
    internal fun getLocationCallback(): LocationUpdateCallback = callbackLazy
    private val callbackLazy by lazy {
        createCallback()
    }
    private fun createCallback(): LocationUpdateCallback {
        return LocationUpdateCallback(this)
    }

    internal fun getSettingsRequest(): LocationSettingsRequest {
        return settingsRequestLazy
    }
    private fun createSettingsRequest(): LocationSettingsRequest {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        return builder.build()
    }

    /**
     * Defaults used until configure runs: high accuracy, a 2 s interval, updates no faster than
     * every 1 s, and no address lookup.
     */
    private var locationRequest: LocationRequest =
        LocationRequest.create().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setInterval(2_000L)
            setFastestInterval(1_000L)
            setNeedAddress(false)
        }

    /**
     * If the settings task fails, awaitTask throws, updates are never requested, and the enclosing
     * lifecycle operation emits the error.
     */
    private suspend fun startLocationUpdatesAndAwait() {
        val result = settingsClient.checkLocationSettings(getSettingsRequest())
        awaitTask(result)
        val resultRequestLocationUpdates =
            fusedClient.requestLocationUpdates(
                locationRequest,
                getLocationCallback(),
                Looper.getMainLooper(),
            )
        awaitTask(resultRequestLocationUpdates)
    }

    private var lastAcceptedLocation: Location? = null

    /**
     * Handles the one-shot last-known location. It bypasses updateLocation, so previousLocation
     * and the jump check stay untouched, and it passes cachedLocation into LocationData. Failed
     * tasks and null results are ignored.
     */
    private fun onLastLocation(task: Task<Location>, cachedLocation: Boolean) {
        if (!task.isSuccessful) return
        val result = task.result ?: return
        if (LocationCompat.isMock(result)) {
            trackingUtils.sendReport()
        }
        val location = LocationUtils.toLocationData(result, getClientType(), cachedLocation)
        locationCache.put(location)
        locationState.value = LocationState.LocationFoundState(location)
    }

    private suspend fun removeLocationUpdatesAwait() {
        val resultRemoveUpdates = fusedClient.removeLocationUpdates(getLocationCallback())
        awaitTask(resultRemoveUpdates)
    }

    private fun setRunning(running: Boolean) {
        this.running = running
    }

    /**
     * A running client keeps its old request until the next start, which removes and then
     * re-requests updates. Always returns true.
     */
    override fun configure(config: LocationConfig): Boolean {
        this.config = config
        locationRequest =
            LocationRequest.create().apply {
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                setInterval(
                    LocationUtils.getInterval(
                        LocationConfigMapper.map(getConfig())
                    )
                )
                setFastestInterval(
                    LocationUtils.getFastestInterval(LocationConfigMapper.map(getConfig()))
                )
                setNeedAddress(false)
            }
        return true
    }
    private var config: LocationConfig = LocationConfig.default()

    /**
     * A cancellation is rethrown and leaves the running flag as it was. Any other exception
     * resets running to false and is reported and emitted.
     */
    private fun enqueueProviderLifecycleOperation(operation: suspend () -> Unit) {
        enqueue {
            try {
                operation()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // With running reset, a later stop skips removal, and a later start requests
                // updates without removing any first.
                setRunning(false)
                CrashReporterProvider.get().report(
                    e,
                    "HMS-GeneralExcdption-enqueueJob",
                    e.message.orEmpty(),
                )
                emitError(e)
            }
        }
    }

    /**
     * Errors go out on the same flow as locations, so collectors see the error state in place of
     * the last fix.
     */
    internal fun emitError(e: Exception) {
        locationState.value =
            LocationState.LocationErrorState(
                cause = e,
                clientName = getClientType().name,
                type = HmsExceptionChecker.isResolvable(e),
            )
    }

    /**
     * Never throws for a task failure: both outcomes resume with a LocationResult2, and a failure
     * carries the exception. The wait is not cancellable.
     */
    override suspend fun checkSettings(): LocationResult2 {
        return suspendCoroutine { divCont ->
            settingsClient
                .checkLocationSettings(getSettingsRequest())
                .addOnSuccessListener(
                    SettingsSuccessListener(divCont),
                ).addOnFailureListener(
                    SettingsFailureListener(divCont, this),
                )
        }
    }

    /**
     * The result arrives later through onLastLocation; a SecurityException thrown by the call is
     * swallowed and nothing is emitted.
     */
    override fun requestLastLocation(cachedLocation: Boolean) {
        try {
            fusedClient.lastLocation.addOnCompleteListener { onLastLocation(it, cachedLocation) }
        } catch (_: SecurityException) {
        }
    }

    /**
     * Uses the code captured at creation, so availability is never rechecked. 0 means available;
     * any other value, including -1, is logged and reported as unavailable.
     */
    override fun isAvailable(): Boolean {
        val result = availabilityCode
        return if (result == 0) {
            true
        } else {
            logger.d(message = "Huawei Mobile Services not available, result code: $result")
            false
        }
    }

    override fun getConfig(): LocationConfig = config

    /**
     * When already running, updates are removed and the cache cleared before re-requesting, so a
     * repeated start applies a changed request. running becomes true only after both tasks
     * succeed.
     */
    override fun start() {
        enqueueProviderLifecycleOperation {
            if (isRunning()) {
                // Remove existing location updates if already running
                removeLocationUpdatesAwait()
                setRunning(false)
                locationCache.clear()
            }
            startLocationUpdatesAndAwait()
            setRunning(true)
        }
    }

    override fun getLocationFlow(): Flow<LocationState?> = locationState.asStateFlow()

    override fun getClientType(): LocationClientType = clientType

    override fun getLastLocation(): LocationData? {
        // Returns null until the cache holds an entry.
        return if (locationCache.size > 0) locationCache.peek() else null
    }

    override fun isRunning(): Boolean = running

    /**
     * super.stop() runs at once, while the removal is queued; if the provider is not running,
     * nothing is removed.
     */
    override fun stop() {
        super.stop()
        enqueueProviderLifecycleOperation {
            if (isRunning()) {
                removeLocationUpdatesAwait()
                setRunning(false)
                locationCache.clear()
            }
        }
    }

    /**
     * Success resumes the caller with the task result; failure is reported and then thrown at the
     * caller.
     */
    private suspend fun <T> awaitTask(task: Task<T>): T {
        return suspendCancellableCoroutine { divCont ->
            task
                .addOnSuccessListener(
                    ContinuationSuccessListener(divCont),
                ).addOnFailureListener(
                    ContinuationFailureListener(divCont),
                )
        }
    }

    companion object {
        @Volatile
        private var instance: HuaweiLocationProvider? = null

        /**
         * The volatile read returns an existing instance without locking. Only the first call's
         * context, tracking utils and scope are used; later arguments are ignored.
         */
        fun getOrCreate(context: Context, trackingSeguridadUtils: TrackingSecurityUtils, scope: CoroutineScope): HuaweiLocationProvider {
            instance?.let { return it }
            return synchronized(this) {
                instance ?: createProvider(
                    context,
                    trackingSeguridadUtils,
                    scope,
                ).also { instance = it }
            }
        }

        private fun createProvider(context: Context, trackingUtils: TrackingSecurityUtils, scope: CoroutineScope): HuaweiLocationProvider {
            val fusedClient: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(context)
            val settingsClient = LocationServices.getSettingsClient(context)
            val availabilityCode = getAvailabilityCode(context)
            return HuaweiLocationProvider(
                fusedClient = fusedClient,
                settingsClient = settingsClient,
                availabilityCode = availabilityCode,
                trackingUtils = trackingUtils,
                scope = scope,
            )
        }

        /**
         * A ResolvableApiException is logged and mapped to -1, which isAvailable treats as
         * unavailable.
         */
        private fun getAvailabilityCode(context: Context): Int {
            return try {
                HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
            } catch (e: ResolvableApiException) {
                LogTag.DEFAULT.d(throwable = e, message = "")
                -1
            }
        }
    }
}
