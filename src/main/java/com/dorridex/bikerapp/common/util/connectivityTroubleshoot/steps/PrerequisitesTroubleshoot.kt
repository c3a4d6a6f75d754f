/*
 * Checks four basic conditions for tracking in a fixed order: a network connection, the biker's
 * online status, the GPS provider, and an available last location. When a condition fails, the
 * check logs a reason through eventManager, sets a warning whose action type points the user at
 * the matching fix, and returns, so only the first problem found is reported. When every condition
 * holds, a success state is set. This link passes true to the base class, whereas
 * LocationTroubleshoot passes false.
 */
package com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps

import android.content.Context
import com.dorridex.bikerapp.common.enums.TroubleShootActionType
import com.dorridex.bikerapp.common.extensions.NetworkUtils.isNetworkConnected
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityState
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.TroubleshootChainLink
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportTroubleshootPrerequisites
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.isGpsProviderEnabled
import kotlinx.coroutines.delay

class PrerequisitesTroubleshoot constructor(
    private val locationRepository: LocationRepository,
    eventManager: EventManager,
    context: Context,
    prefs: AppPreferences,
    link: TroubleshootChainLink?,
) : TroubleshootChainLink(true, eventManager, context, prefs, link) {

    /**
     * next is invoked at construction, so the following link is built first and stored as the
     * plain link argument.
     */
    constructor(
        locationRepository: LocationRepository,
        eventManager: EventManager,
        context: Context,
        prefs: AppPreferences,
        next: () -> TroubleshootChainLink,
    ) : this(locationRepository, eventManager, context, prefs, next())

    private val troubleshootPrerequisitesId: Int = R.id.troubleshoot_prerequisites

    override val id: Int = troubleshootPrerequisitesId

    override suspend fun performCheck() {
        updateState(ConnectivityState.Begin)
        delay(1000L)
        toastAndDelay("NETWORK CHECK")
        // Network is checked first, so with no connection the online flag and GPS are never
        // examined.
        if (!isNetworkConnected(context)) {
            eventManager.reportTroubleshootPrerequisites(
                "No internet connection"
            )
            updateState(
                ConnectivityState.warning(
                    R.string.warning_troubleshoot_no_network,
                    R.string.title_troubleshoot_action_turn_on,
                    TroubleShootActionType.TURN_ON_DATA,
                )
            )
            return
        }

        toastAndDelay("BIKER STATUS CHECK")
        // Uses the isBikerOnline preference as stored in AppPreferences.
        if (!prefs.isBikerOnline) {
            eventManager.reportTroubleshootPrerequisites(
                "Biker is not online"
            )
            updateState(
                ConnectivityState.warning(
                    R.string.warning_troubleshoot_offline_biker,
                    R.string.title_troubleshoot_action_turn_on,
                    TroubleShootActionType.GO_ONLINE,
                )
            )
            return
        }

        toastAndDelay("GPS CHECK")
        if (!context.isGpsProviderEnabled()) {
            eventManager.reportTroubleshootPrerequisites("Gps is off")
            updateState(
                ConnectivityState.warning(
                    R.string.warning_troubleshoot_gps_is_off,
                    R.string.title_troubleshoot_action_turn_on,
                    TroubleShootActionType.TURN_ON_GPS,
                )
            )
            return
        }

        toastAndDelay("LOCATION CHECK")
        // Only the presence of a location is tested here. Unlike LocationTroubleshoot, the fix's
        // age and an upload are not checked, though the null case gives the same warning and
        // action type.
        if (locationRepository.getLastLocation() == null) {
            eventManager.reportTroubleshootPrerequisites(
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

        // Reached only when all four checks pass.
        updateState(ConnectivityState.success(R.string.msg_success_troubleshoot_prerequisite))
    }
}
