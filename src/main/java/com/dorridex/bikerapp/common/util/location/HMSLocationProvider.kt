/*
 * Supplies device locations from Huawei Mobile Services to one listener through the
 * LocationProvider interface. start registers a long-lived callback on the fused client and also
 * asks for the last known fix, and getNewCurrentLocation registers a one-shot callback on a second
 * client. Every fix from these three routes goes through dispatchLocation, which tags the
 * provider, stores the fix in a two-entry history read by prevReceivedLocation, and forwards it to
 * the listener. The running flag stops start and stop from registering or removing the callback
 * twice.
 */
package com.dorridex.bikerapp.common.util.location

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import com.huawei.hmf.tasks.Task
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import com.dorridex.bikerapp.common.extensions.Logg
import com.dorridex.bikerapp.common.extensions.toBusinessLocation
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.LimitedQueue
import com.dorridex.bikerapp.data.model.BusinessLocation

class HMSLocationProvider(private val context: Context, private val preferences: AppPreferences) : LocationProvider {

    /**
     * Client for the continuous updates that start registers and stop removes; being lazy, it is
     * only obtained on first use.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Client kept apart for getNewCurrentLocation, so its one-shot callback is registered and
     * removed separately from the continuous one.
     */
    val temporaryLocationProvider: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Preferences are read once, on first use, so later preference changes do not alter these
     * intervals; getNewCurrentLocation uses this same request.
     */
    private val locationRequest by lazy {
        LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = updateIntervalMs(preferences)
            setNeedAddress(false)
            fastestInterval = fastestUpdateIntervalMs(preferences)
        }
    }

    /**
     * A single stored instance, so removeLocationUpdates in stop names the same callback that
     * start registered; results without a last location are dropped.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            locationResult?.lastLocation?.let { location ->
                dispatchLocation(location.toBusinessLocation)
            }
        }
    }

    /**
     * Created with a limit of 2, which is enough for prevReceivedLocation to compare against
     * the latest.
     */
    private val recentLocations = LimitedQueue<BusinessLocation>(2)

    /**
     * Set true only after requestLocationUpdates returns without a SecurityException, so a failed
     * start can be tried again.
     */
    private var running = false
    /**
     * Holds at most one listener, and setting a new one replaces the old; fixes dispatched while
     * it is null are still recorded in recentLocations.
     */
    private var locationListener: ((BusinessLocation) -> Unit?)? = null

    override val name: String get() = "HMS"

    override val isRunning get() = running

    fun setRunning(value: Boolean) {
        running = value
    }

    override fun setOnNewLocationListener(onNewLocation: (BusinessLocation) -> Unit) {
        locationListener = onNewLocation
    }

    /**
     * Checks device settings against a high-accuracy request built here, not against
     * locationRequest; a resolvable failure starts the settings resolution on the activity.
     */
    override fun enableLocation(activity: Activity) {
        val request = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 30000L
            fastestInterval = 5000L
        }

        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request).setAlwaysShow(true).build()
        val client = LocationServices.getSettingsClient(activity)
        val task = client.checkLocationSettings(settingsRequest)
        task.addOnSuccessListener(activity) { handleSettingsResponse(it) }
        task.addOnFailureListener(activity) {
            resolveApiException(activity, it)
        }
    }

    /**
     * Turns the availability code into a readable name; any code not listed comes back as
     * "Unknown: " plus the number, so 42 gives "Unknown: 42".
     */
    override val availabilityStatus: String get() {
        val availability = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
        return when (availability) {
            19 -> "ServiceMissingPermission"
            21 -> "ServiceUnsupported"
            1000 -> "ApiUnavailable"
            0 -> "Success"
            1 -> "ServiceMissing"
            2 -> "ServiceVersionUpdateRequired"
            3 -> "ServiceDisabled"
            4 -> "SignInRequired"
            5 -> "InvalidAccount"
            6 -> "BindfailResolutionRequired"
            7 -> "BindfailResolutionBackground"
            8 -> "InternalError"
            9 -> "ServiceInvalid"
            10 -> "DeveloperError"
            11 -> "LicenseCheckFailed"
            13 -> "Canceled"
            14 -> "Timeout"
            15 -> "Interrupted"
            9000 -> "NetworkError"
            9001 -> "ResolutionRequired"
            9002 -> "DriveExternalStorageRequired"
            9003 -> "RestrictedProfile"
            9004 -> "ServiceUpdating"
            9005 -> "SignInFailed"
            else -> "Unknown: $availability"
        }
    }

    /**
     * Returns at once when already running; requestLastLocation runs whether or not registration
     * succeeded, so a cached fix can reach the listener before the first update.
     */
    override fun start() {
        if (isRunning) {
            return
        }
        try {
            // Callbacks are delivered on the main looper, so the listener runs on the main thread
            // for these updates.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            setRunning(true)
        } catch (exception: SecurityException) {
            Logg.d(LogTags.LOCATION) { "Lost location permission. Could not request updates. $exception" }
        }
        requestLastLocation()
    }

    /**
     * If a SecurityException is thrown, running stays true, so a later stop tries the removal
     * again.
     */
    override fun stop() {
        if (!isRunning) {
            return
        }
        Logg.d(LogTags.LOCATION) { "Stop HMS updates" }
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback)
            setRunning(false)
        } catch (exception: SecurityException) {
            Logg.d(LogTags.LOCATION) { "Lost location permission. Could not remove updates. $exception" }
        }
    }

    /**
     * Leaves running unchanged; the anonymous callback removes itself from
     * temporaryLocationProvider after its first result, whether or not that result held a
     * location.
     */
    override fun getNewCurrentLocation() {
        try {
            temporaryLocationProvider.requestLocationUpdates(locationRequest,
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult?) {
                        locationResult?.lastLocation?.let { location ->
                            dispatchLocation(location.toBusinessLocation)
                        }
                        temporaryLocationProvider.removeLocationUpdates(this)
                    }
                }, Looper.getMainLooper()
            )
        } catch (exception: SecurityException) {
            Logg.d(LogTags.LOCATION) { "Lost location permission.$exception" }
        }
    }

    /**
     * Null until at least two fixes have been dispatched; after that, the head of the two-entry
     * queue is returned.
     */
    override val prevReceivedLocation: BusinessLocation? get() {
        return if (recentLocations.size > 1) {
            recentLocations.peek()
        } else {
            null
        }
    }

    /**
     * True only for code 0, which availabilityStatus names Success.
     */
    override val isAvailable: Boolean get() {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0
    }

    private fun handleSettingsResponse(locationSettingsResponse: LocationSettingsResponse) {
    }

    /**
     * Only a ResolvableApiException can prompt the user; other failures and a failed intent send
     * are dropped without logging.
     */
    private fun resolveApiException(activity: Activity, exception: Exception) {
        if (exception is ResolvableApiException) {
            try {
                exception.startResolutionForResult(activity, 1000)
            } catch (ignore: IntentSender.SendIntentException) {
            }
        }
    }

    /**
     * The cached fix arrives asynchronously in onLastLocationComplete.
     */
    private fun requestLastLocation() {
        try {
            fusedLocationClient?.lastLocation?.addOnCompleteListener(this::onLastLocationComplete)
        } catch (exception: SecurityException) {
            Logg.d(LogTags.LOCATION) { "Lost location permission.$exception" }
        }
    }

    /**
     * A failed task is only logged, and a successful task with a null result dispatches nothing.
     */
    private fun onLastLocationComplete(task: Task<Location>) {
        if (task.isSuccessful) {
            task.result?.let { location ->
                dispatchLocation(location.toBusinessLocation)
            }
        } else {
            Logg.d(LogTags.LOCATION) { "Failed to get location." }
        }
    }

    /**
     * Changes the incoming object, so a provider "network" becomes "HMS_network"; the fix is
     * stored before the listener runs, so prevReceivedLocation already includes it during the
     * callback.
     */
    private fun dispatchLocation(location: BusinessLocation) {
        location.provider = "HMS_" + location.provider
        recentLocations.put(location)
        locationListener?.invoke(location)
    }
}
