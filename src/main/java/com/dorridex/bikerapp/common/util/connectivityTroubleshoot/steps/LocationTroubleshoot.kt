/*
 * Verifies that a fresh location can reach the tracking backend, as one link of a troubleshoot
 * chain. performCheck passes three gates in order: a last known location must exist, its adjusted
 * time must be within locationTimeoutMillis of now, and a position upload must succeed within
 * maxAttempts sends. The first gate that fails logs a reason through eventManager, sets a warning
 * or report state and returns. Success is set only after all three gates pass.
 */
package com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps

import android.app.Application
import android.content.Context
import com.dorridex.bikerapp.common.enums.TroubleShootActionType
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.DeviceInfo
import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityState
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.TroubleshootChainLink
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportTroubleshootLocation
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.request.toPositionUpdateRequest
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.TrackingRepository
import com.valdetia.bikerapp.R
import kotlinx.coroutines.delay

class LocationTroubleshoot constructor(
    private val application: Application,
    private val trackingRepository: TrackingRepository,
    private val locationRepository: LocationRepository,
    eventManager: EventManager,
    context: Context,
    prefs: AppPreferences,
    link: TroubleshootChainLink?,
) : TroubleshootChainLink(false, eventManager, context, prefs, link) {

    /**
     * Calls next immediately, so the following link is built before this one and passed on as
     * link; the lambda itself is not kept.
     */
    constructor(
        application: Application,
        trackingRepository: TrackingRepository,
        locationRepository: LocationRepository,
        eventManager: EventManager,
        context: Context,
        prefs: AppPreferences,
        next: () -> TroubleshootChainLink,
    ) : this(application, trackingRepository, locationRepository, eventManager, context, prefs, next())

    private val troubleshootLocationId: Int = R.id.troubleshoot_location

    /**
     * Counts sends, not retries: three means one first try plus two retries.
     */
    private val maxAttempts = 3

    override val id: Int = troubleshootLocationId

    override suspend fun performCheck() {
        updateState(ConnectivityState.Begin)
        delay(1000L)
        toastAndDelay("LOCATION CHECK")
        // Read before fetching the location, so time spent in getLastLocation does not add to the
        // measured age.
        val currentMillis = TimeUtil.getCurrentMillis()
        val location = locationRepository.getLastLocation()
        if (location == null) {
            eventManager.reportTroubleshootLocation(
                "No location was received after $locationTimeoutMillis milliseconds"
            )
            updateState(
                ConnectivityState.warning(
                    R.string.warning_troubleshoot_location_problem,
                    R.string.title_troubleshoot_action_hint,
                    TroubleShootActionType.SHOW_LOCATION_HINT,
                )
            )
            return
        }

        toastAndDelay("LOCATION TIME CHECK")
        // The stored timeDifference is added to the fix time before it is compared with TimeUtil's
        // clock. Example: with now at 100000, a fix time of 30000 and a difference of 5000, the
        // age is 65000 ms, and the check fails if locationTimeoutMillis is below that.
        val locationTime = location.time + prefs.timeDifference
        val obsoleteMillis = currentMillis - locationTime
        if (obsoleteMillis > locationTimeoutMillis) {
            eventManager.reportTroubleshootLocation(
                "Location(${location.latitude}, ${location.longitude}) is obsolete, location time: ${location.time}"
            )
            updateState(ConnectivityState.report())
            return
        }

        toastAndDelay("TRACKING API CHECK")
        lateinit var result: Resource<*, *>
        var attempt = 0
        // Retry with a delay that grows by one second per attempt
        while (true) {
            // Waits 0, 1000 and 2000 ms before the first, second and third send, so three failures
            // cost about 3 s of waiting plus request time.
            delay(attempt * 1000L)
            result = trackingRepository.sendPosition(
                bikerId = prefs.bikerIdLong ?: 0L,
                positionUpdateRequest = location.toPositionUpdateRequest(
                    DeviceInfo.getBatteryInfo(application),
                    DeviceInfo.getNetworkProvider(application),
                    prevLocation = null,
                    context = context,
                    prefs
                )
            )

            // attempt is incremented only on failure. The third failure makes it 3, which fails
            // the maxAttempts test, so control falls through to break with that failure still in
            // result.
            if (result is Resource.Failure && ++attempt < maxAttempts) continue

            break
        }

        if (result is Resource.Failure) {
            eventManager.reportTroubleshootLocation(
                "Failed to send biker location to tracking api after $maxAttempts attempts"
            )
            updateState(ConnectivityState.report())
            return
        }

        updateState(ConnectivityState.success(R.string.msg_success_troubleshoot_location))
    }
}
