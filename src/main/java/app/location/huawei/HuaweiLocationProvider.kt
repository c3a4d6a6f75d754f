/*
 * Supplies device locations through the Huawei fused location client and exposes them as a state
 * flow plus a small snapshot cache. start checks the location settings and then registers the
 * callback on the main looper; each streamed fix comes back through handleLocation, which
 * publishes it and asks for a recreation. onRecreate removes the updates and clears the cache,
 * while refreshLocation pulls a one-off last-known fix. Fixes and errors share locationFlow, so a
 * failure replaces the last Success state. getOrCreateInstance keeps one shared instance in the
 * companion.
 */
package app.location.huawei

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.core.location.LocationCompat
import app.handlers.TrackingSecurityUtils
import app.logging2.DefaultPlugins
import app.logging2.Logger
import app.logging2.withTag
import app.location.toLocationModel
import client.config.ClientConfig
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hms.location.SettingsClient
import com.valdetia.location.data.source.LocationCacheQueue
import com.valdetia.location.data.source.providerinterface.LocationProvider
import com.valdetia.location.domain.model.LocationClientType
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
import com.huawei.hmf.tasks.Task

class HuaweiLocationProvider private constructor(
    private val fusedClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val huaweiResultCode: Int,
    internal val trackingUtils: TrackingSecurityUtils,
    scope: CoroutineScope,
) : LocationProvider(scope) {
    /**
     * Set once updates are requested and cleared only after removal succeeds or the settings check
     * fails; start and onRecreate both gate on it.
     */
    private var updatesRunning = false
    /**
     * Baseline for the next distance check; publishLocation overwrites it with every fix, accepted
     * or not, and also with null.
     */
    private var previousLocation: Location? = null
    /**
     * Holds the first fix and afterwards only fixes that passed the distance check in
     * processLocation.
     */
    private var lastLocation: Location? = null
    private val logger: Logger =
        DefaultPlugins.instance.withTag("HuaweiLocationProvider")
    override val clientType = LocationClientType.Huawei
    /**
     * Built on first access from whatever locationRequest holds at that moment; a later
     * updateConfig does not rebuild it.
     */
    private val settingsRequestLazy = lazy { createSettingsRequest() }
    private val settingsRequest: LocationSettingsRequest get() = settingsRequestLazy.value
    /**
     * Holds at most two snapshots; getLastLocation returns one once a slot is filled.
     */
    private val locationCache = LocationCacheQueue<LocationSnapshot>(2)
    private val locationFlow =
        MutableStateFlow<LocationState?>(null)

    private var config: ClientConfig = ClientConfig.DEFAULT

    /**
     * Defaults until updateConfig runs: high accuracy, 2000 ms interval, 1000 ms fastest interval,
     * no address lookup.
     */
    private var locationRequest: LocationRequest = LocationRequest.create().apply {
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        setInterval(2000)
        setFastestInterval(1000)
        setNeedAddress(false)
    }

    // Created on first use
    private val locationCallbackLazy = lazy { createLocationCallback() }
    private val locationCallback: HuaweiLocationCallback get() = locationCallbackLazy.value

    private fun createLocationCallback(): HuaweiLocationCallback = HuaweiLocationCallback(this)

    private fun createSettingsRequest(): LocationSettingsRequest = buildSettingsRequest()

    private fun processLocation(
        location: Location,
        shouldRestart: Boolean,
    ) {
        // Accepts a fix as lastLocation when it lies within the distance the previous fix could
        // cover at its reported speed, plus 10 m of slack. Example: speed 5 m/s and fixes 3 s
        // apart give 5 × 3 + 10 = 25 m, so a fix 30 m away is published but not stored; at speed 0
        // only fixes within 10 m pass.
        previousLocation?.let { prevLoc ->
            val timeDiff =
                (location.elapsedRealtimeNanos - prevLoc.elapsedRealtimeNanos).toDuration(
                    DurationUnit.NANOSECONDS,
                )
            val maxDistance =
                prevLoc.speed * timeDiff.toDouble(DurationUnit.SECONDS)
            val distance = prevLoc.distanceTo(location)
            if (distance <= maxDistance + 10) {
                lastLocation = location
            }
            // Publishing happens whether or not the check passed, so the flow and the cache also
            // carry fixes that lastLocation rejected.
            publishLocation(location)
        } ?: run {
            publishLocation(location)
            lastLocation = location
        }

        // The callback always passes true, so every streamed fix triggers startRecreation.
        if (shouldRestart) {
            startRecreation()
        }
    }

    /**
     * Processes and caches a location update.
     */
    private fun publishLocation(location: Location?) {
        // A null location emits nothing but still resets previousLocation, so the next fix skips
        // the distance check.
        location?.let {
            val snapshot = location.toLocationModel(clientType)
            locationCache.put(snapshot)
            locationFlow.value = LocationState.Success(snapshot)
        }
        previousLocation = location
    }

    private fun onLastLocation(
        restart: Boolean,
        task: Task<Location>,
    ) {
        // Failed tasks and null results are dropped without any state change.
        task.takeIf { it.isSuccessful() }
            ?.getResult()
            ?.let { location ->
                if (LocationCompat.isMock(location)) {
                    // A mocked fix is reported but still cached and emitted.
                    trackingUtils.sendReport()
                }
                // Unlike processLocation, this path passes restart into the snapshot and leaves
                // previousLocation and lastLocation untouched.
                val snapshot =
                    location.toLocationModel(
                        clientType,
                        restart,
                    )
                locationCache.put(snapshot)
                locationFlow.value = LocationState.Success(snapshot)
            }
    }

    // ==================== EVENT HANDLERS ====================

    private fun onSettingsSuccess(response: LocationSettingsResponse) {
        // Callbacks arrive on the main looper, so HuaweiLocationCallback and processLocation run
        // on the main thread.
        fusedClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper(),
        )
        // The flag is set as soon as the request is issued, without waiting for its task to
        // complete.
        updatesRunning = true
    }

    private fun onSettingsFailure(e: Exception) {
        updatesRunning = false
        reportError(e)
    }

    private fun onLocationCacheCleared(void: Void?) {
        // After removal, getLastLocation returns null until a new fix is cached.
        updatesRunning = false
        locationCache.clear()
    }

    private fun onRemoveUpdatesFailure(e: Exception) {
        reportError(e)
    }

    // ==================== UTILITY METHODS ====================

    private fun buildSettingsRequest(): LocationSettingsRequest =
        LocationSettingsRequest
            .Builder()
            .addLocationRequest(locationRequest)
            .build()

    internal fun handleLocation(
        location: Location,
        shouldRestart: Boolean,
    ) {
        processLocation(location, shouldRestart)
    }

    private fun reportError(error: Exception) {
        // tryEmit on a MutableStateFlow never suspends or drops, so the failure always becomes the
        // current value.
        locationFlow.tryEmit(
            LocationState.Failure(
                exception = error,
                providerName = clientType.name,
                isResolvable = ResolvableExceptionHandler.isResolvable(error),
            ),
        )
    }

    /**
     * Only checks settings: the listeners resume with Success or a Failure, and updates are not
     * started here. Because this uses suspendCoroutine, the wait is not cancellable.
     */
    override suspend fun requestLocation(): ProviderResult =
        suspendCoroutine { continuation ->
            settingsClient
                .checkLocationSettings(settingsRequest)
                .addOnSuccessListener(SettingsSuccessListener(continuation))
                .addOnFailureListener(SettingsFailureListener(continuation, this))
        }

    override fun refreshLocation(restart: Boolean) {
        try {
            // Completion is handled asynchronously by onLastLocation; if the call itself throws
            // SecurityException, no state is emitted.
            fusedClient.lastLocation.addOnCompleteListener { task ->
                onLastLocation(restart, task)
            }
        } catch (e: SecurityException) {
            // Without location permission there is nothing to fetch
        }
    }

    /**
     * Zero is the availability success code; any other value, including the -1 from
     * checkHuaweiAvailability, is logged on every call and reported as unsupported.
     */
    override fun isSupported(): Boolean =
        if (huaweiResultCode == 0) {
            true
        } else {
            logger.error(
                message = "Huawei Mobile Services not available, result code: $huaweiResultCode",
            )
            false
        }

    override fun getConfig(): ClientConfig = config

    override fun getLocationFlow(): Flow<LocationState?> = locationFlow.asStateFlow()

    override fun getLastLocation(): LocationSnapshot? {
        // The queue's peek is returned once a fix is cached; an empty cache yields null.
        return if (locationCache.size > 0) locationCache.peek() else null
    }

    /**
     * Interval and fastest interval both take the configured interval, e.g. 5 s gives 5000 ms for
     * each. Updates that are already running keep the old request until they are registered again,
     * and the result is always true.
     */
    override fun updateConfig(config: ClientConfig): Boolean {
        this.config = config
        locationRequest =
            LocationRequest
                .create()
                .apply {
                    setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    setInterval(config.updateInterval.inWholeMilliseconds)
                    setFastestInterval(config.updateInterval.inWholeMilliseconds)
                    setNeedAddress(false)
                }
        return true
    }

    override fun isRunning(): Boolean = updatesRunning

    /**
     * Removes location updates if currently running.
     */
    override fun onRecreate() {
        super.onRecreate()
        // If removal fails, updatesRunning stays true, so start keeps ignoring calls until a later
        // removal succeeds.
        if (isRunning()) {
            // Remove location updates with success/failure handlers
            fusedClient
                .removeLocationUpdates(locationCallback)
                .addOnSuccessListener { void ->
                    onLocationCacheCleared(void)
                }.addOnFailureListener { e ->
                    onRemoveUpdatesFailure(e)
                }
        }
    }

    /**
     * Starts location updates after validating settings.
     * If already running, the call is ignored.
     */
    override fun start() {
        if (isRunning()) return
        // On success the callback is registered; on failure a Failure state is emitted on
        // locationFlow.
        settingsClient
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener { response ->
                onSettingsSuccess(response)
            }.addOnFailureListener { e ->
                onSettingsFailure(e)
            }
    }

    companion object {
        /**
         * Double-checked locking: the volatile read lets callers skip the lock once an instance
         * exists.
         */
        @Volatile
        private var instance: HuaweiLocationProvider? = null

        /**
         * Checks if Huawei Mobile Services is available.
         *
         * @return Result code indicating availability status
         */
        fun checkHuaweiAvailability(context: Context): Int =
            try {
                // A ResolvableApiException becomes -1, which isSupported treats as unavailable.
                HuaweiApiAvailability
                    .getInstance()
                    .isHuaweiMobileServicesAvailable(context)
            } catch (e: ResolvableApiException) {
                DefaultPlugins.instance.error(throwable = e, message = "")
                -1
            }

        /**
         * Creates a new instance of HuaweiLocationProvider.
         * Initializes Huawei location services and checks availability.
         *
         * @param context Context used to obtain the Huawei location clients
         * @param trackingSecurityUtils Security utilities for tracking
         * @return New HuaweiLocationProvider instance
         */
        fun createProvider(
            context: Context,
            trackingSecurityUtils: TrackingSecurityUtils,
            scope: CoroutineScope,
        ): HuaweiLocationProvider =
            HuaweiLocationProvider(
                fusedClient = LocationServices.getFusedLocationProviderClient(context),
                settingsClient = LocationServices.getSettingsClient(context),
                huaweiResultCode = checkHuaweiAvailability(context),
                trackingUtils = trackingSecurityUtils,
                scope = scope,
            )

        /**
         * Once an instance exists, later arguments are ignored and the stored provider is
         * returned; createProvider on its own never stores into instance.
         */
        fun getOrCreateInstance(
            context: Context,
            trackingSeguridadUtils: TrackingSecurityUtils,
            scope: CoroutineScope,
        ): HuaweiLocationProvider =
            instance ?: synchronized(this) {
                // Checked again inside the lock so two racing callers cannot both create a
                // provider.
                instance ?: createProvider(
                    context,
                    trackingSeguridadUtils,
                    scope,
                ).also { instance = it }
            }
    }
}
