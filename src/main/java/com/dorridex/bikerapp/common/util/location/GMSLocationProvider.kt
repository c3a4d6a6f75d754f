/*
 * Supplies device location fixes from the fused location client and restarts the subscription when
 * updates stop arriving. start() subscribes to periodic updates and asks once for the last known
 * fix. Every fix, whether periodic, last known or a one-shot current fix, passes through
 * dispatchLocation. There it is stored in a two-slot queue and handed to the single registered
 * listener. Periodic and last-known fixes also restart a watchdog coroutine on the main thread. If
 * no such fix arrives within twice the configured interval, the watchdog calls stop() and start().
 * enableLocation separately asks the user to turn on device location settings.
 */
package com.dorridex.bikerapp.common.util.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.dorridex.bikerapp.common.extensions.toBusinessLocation
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.LimitedQueue
import com.dorridex.bikerapp.data.model.BusinessLocation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GMSLocationProvider(
    private val context: Context,
    private val preferences: AppPreferences
) : LocationProvider, CoroutineScope {

    /**
     * Main-dispatcher scope that backs coroutineContext, so launch() in this class, including the
     * watchdog, runs on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Becomes true only after requestLocationUpdates returns without a SecurityException, and
     * false only after removeLocationUpdates succeeds. It guards start() and stop() against
     * running twice.
     */
    override var isRunning = false

    /**
     * The running watchdog, if any. It is replaced on every dispatched fix that restarts the loop.
     */
    private var restartJob: Job? = null

    /**
     * Holds at most two fixes. prevReceivedLocation returns a value only once more than one fix
     * has been stored.
     */
    private val locations = LimitedQueue<BusinessLocation>(2)

    /**
     * The one listener that receives every dispatched fix; a later call to
     * setOnNewLocationListener replaces it.
     */
    private var locationListener: ((BusinessLocation) -> Unit)? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Created on first use through getFusedClient, so constructing the provider does not touch the
     * location services.
     */
    private val _fusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Reports true whatever availabilityStatus returns.
     */
    override val isAvailable: Boolean
        get() = true

    override val availabilityStatus: String
        get() {
            // Any exception from the availability check becomes a readable string, so this getter
            // does not throw.
            return try {
                val result =
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

                when (result) {
                    ConnectionResult.SUCCESS -> "Success"
                    ConnectionResult.SERVICE_MISSING -> "ServiceMissing"
                    ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> "ServiceVersionUpdateRequired"
                    ConnectionResult.SERVICE_DISABLED -> "ServiceDisabled"
                    ConnectionResult.SIGN_IN_REQUIRED -> "SignInRequired"
                    ConnectionResult.INVALID_ACCOUNT -> "InvalidAccount"
                    ConnectionResult.RESOLUTION_REQUIRED -> "ResolutionRequired"
                    ConnectionResult.NETWORK_ERROR -> "NetworkError"
                    ConnectionResult.INTERNAL_ERROR -> "InternalError"
                    ConnectionResult.SERVICE_INVALID -> "ServiceInvalid"
                    ConnectionResult.DEVELOPER_ERROR -> "DeveloperError"
                    ConnectionResult.LICENSE_CHECK_FAILED -> "LicenseCheckFailed"
                    ConnectionResult.CANCELED -> "Canceled"
                    ConnectionResult.TIMEOUT -> "Timeout"
                    ConnectionResult.INTERRUPTED -> "Interrupted"
                    ConnectionResult.API_UNAVAILABLE -> "ApiUnavailable"
                    ConnectionResult.SIGN_IN_FAILED -> "SignInFailed"
                    ConnectionResult.SERVICE_UPDATING -> "ServiceUpdating"
                    ConnectionResult.SERVICE_MISSING_PERMISSION -> "ServiceMissingPermission"
                    ConnectionResult.RESTRICTED_PROFILE -> "RestrictedProfile"
                    else -> "Unknown: $result"
                }
            } catch (e: Exception) {
                "Exception: ${e.message}"
            }
        }

    /**
     * Must stay above task, because property initializers run top to bottom and task reads this
     * token; getNewCurrentLocation uses the same token.
     */
    private val cancellationSource = CancellationTokenSource()

    val task = setupCancellation(cancellationSource.token)

    override fun enableLocation(activity: Activity) {
        // This request only describes the settings to check; it is separate from the one used for
        // updates, which comes from createLocationRequest.
        val locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 30_000
            fastestInterval = 5_000
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        // Asks that the location-settings dialog be offered to the user whenever the check can be
        // resolved.
        builder.setAlwaysShow(true)

        val settingsClient = LocationServices.getSettingsClient(activity)

        val locationSettingsResponse = settingsClient.checkLocationSettings(builder.build())

        locationSettingsResponse.addOnSuccessListener(activity) { }

        // Only resolvable failures show the system dialog; its outcome reaches the activity's
        // result callback under request code 1000.
        locationSettingsResponse.addOnFailureListener(activity) { e ->
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(activity, 1000)
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }
    }


    @SuppressLint("MissingPermission")
    override fun getNewCurrentLocation() {
        try {
            // One-shot high-accuracy fix. It is dispatched without restartLoop, so it neither
            // starts nor resets the watchdog.
            getFusedClient()
                .getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationSource.token)
                .addOnCompleteListener { task -> handleCurrentLocation(task) }
        } catch (e: SecurityException) {
        }
    }

    override fun setOnNewLocationListener(onNewLocation: (BusinessLocation) -> Unit) {
        this.locationListener = onNewLocation
    }

    @SuppressLint("MissingPermission")
    override fun start() {
        if (isRunning) {
            return
        }

        // If permission is missing, the SecurityException leaves isRunning false, so a later
        // start() will try again.
        try {
            getFusedClient()
                .requestLocationUpdates(
                    createLocationRequest(),
                    locationCallback,
                    Looper.getMainLooper()
                )
            isRunning = true
        } catch (e: SecurityException) {
        }
        // Runs even when the subscription failed. A last-known fix, if present, is dispatched with
        // restartLoop and so starts the watchdog.
        requestLastLocation()
    }

    override fun stop() {
        // Runs before the isRunning check, so any pending watchdog is cancelled even when updates
        // were never subscribed.
        cancelRestartLoop()

        if (!isRunning) {
            return
        }

        try {
            getFusedClient().removeLocationUpdates(locationCallback)
            isRunning = false
        } catch (e: SecurityException) {
        }
    }

    private val locationCallback = object : LocationCallback() {

        override fun onLocationAvailability(result: LocationAvailability) {
            super.onLocationAvailability(result)
        }

        // Results with no lastLocation are ignored. Every other result resets the watchdog through
        // dispatchLocation's default restartLoop = true.
        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation ?: return
            with(location) {
                dispatchLocation(location.toBusinessLocation, true)
            }
        }
    }

    override val name: String
        get() = "GMS"

    override val prevReceivedLocation get() =
        if (locations.count() > 1) locations.peek() else null

    /**
     * A null task or a failed or empty result is ignored, so start() then waits only for periodic
     * updates.
     */
    private fun requestLastLocation() {
        try {
            getFusedClient().lastLocation?.addOnCompleteListener { task ->
                handleLastLocation(task)
            }
        } catch (e: SecurityException) {
        }
    }

    private fun handleLastLocation(task: Task<Location>) {
        if (task.isSuccessful) {
            task.result?.let { location ->
                dispatchLocation(location.toBusinessLocation)
            }
        }
    }

    private fun handleCurrentLocation(task: Task<Location>) {
        if (task.isSuccessful) {
            task.result?.let { location ->
                dispatchLocation(location.toBusinessLocation, restartLoop = false)
            }
        }
    }

    /**
     * The fix is stored before the listener runs, so a listener that reads prevReceivedLocation
     * sees the queue already holding this fix.
     */
    private fun dispatchLocation(
        location: BusinessLocation,
        restartLoop: Boolean = true
    ) {
        locations.put(location)
        locationListener?.invoke(location)
        // Reset the timer here to ensure it's running
        if (restartLoop) {
            startRecreation()
        }
    }

    // Re-subscribes to location updates whenever no update arrived for twice the update interval.
    private fun startRecreation() {
        cancelRestartLoop()
        // Example: if updateIntervalMs returns 10 000, a gap of 20 000 ms with no fix triggers
        // stop() then start(). stop() cancels this same job, so the loop ends after start()
        // returns. A new loop begins with the next dispatched fix.
        restartJob = launch(Dispatchers.Main) {
            while (isActive) {
                val intervalMs = updateIntervalMs(preferences) * 2
                delay(intervalMs)
                if (isActive) {
                    stop()
                    start()
                }
            }
        }
    }

    private fun cancelRestartLoop() {
        restartJob?.cancel()
    }

    /**
     * Interval and fastest interval come from preferences on each call, so a restart picks up
     * changed settings; the watchdog doubles the same interval.
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = updateIntervalMs(preferences)
            fastestInterval = fastestUpdateIntervalMs(preferences)
        }
    }

    private fun onCancelRequested() {
    }

    /**
     * Registers onCancelRequested to run when the token is cancelled, and binds a
     * TaskCompletionSource to that token.
     */
    private fun setupCancellation(cancellationToken: CancellationToken) {
        cancellationToken.onCanceledRequested {
            onCancelRequested()
        }
        TaskCompletionSource<Any?>(cancellationToken)
    }

    private fun getFusedClient(): FusedLocationProviderClient {
        return _fusedLocationProviderClient
    }
}
