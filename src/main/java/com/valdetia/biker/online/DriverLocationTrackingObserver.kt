/*
 * Streams driver location updates and, for each one, decides whether to show a location hint
 * through the notification controller, then uploads valid locations to the server. start launches
 * one collecting job. That job fetches the remote config once and retries the fetch on later
 * updates while the config is still missing. Each update passes through validateLocationResult on
 * the main dispatcher and then sendDriverLocationToServer. A successful upload restarts a timer
 * that shows a tracking-issue notification if no further success arrives within the configured
 * threshold.
 */
package com.valdetia.biker.online

import javax.inject.Inject
import com.valdetia.biker.GetNameOfCurrentAppThemeUseCase
import com.valdetia.biker.notification.NotificationController
import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.location.domain.usecase.ObserveLocationUseCase
import com.valdetia.tracking.domain.usecase.SendDriverLocationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.state.LocationSentToServerResult
import location2.LocationState
import location2.isRecent
import remoteconfig.RemoteConfig

class DriverLocationTrackingObserver @Inject constructor(
    private val mainDispatcher: CoroutineDispatcher,
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val locationStreamUseCase: ObserveLocationUseCase,
    private val sendDriverLocationUseCase: SendDriverLocationUseCase,
    private val notificationCenter: NotificationController,
    private val applicationRunningStateObserver: ApplicationRunningStateObserver,
    private val getNameOfCurrentAppTheme: GetNameOfCurrentAppThemeUseCase,
) {
    /**
     * Holds the collecting job so start can return early while it is active; a finished or
     * cancelled job lets start launch a new one.
     */
    private var trackingJob: Job? = null
    /**
     * The pending delayed tracking-issue notification, replaced on every successful upload.
     */
    private var failureNotificationJob: Job? = null
    /**
     * Set when start's job begins; until then sendDriverLocationToServer calls the theme use case
     * directly.
     */
    private var currentThemeName: String? = null

    /**
     * Shows the hint only when the config does not mark the biker online (false or null), the
     * snapshot is recent and isTrackingAllowed passes; any other combination except "not online,
     * recent, not allowed" sets the controller delay. For example, isBikerOnline null with a
     * recent snapshot takes the hint branch, while isBikerOnline true takes the setDelay branch.
     * It always returns true, so every Success reaches the upload step.
     */
    private fun handleLocationResult(
        remoteConfig: RemoteConfig,
        result: LocationState.Success,
    ): Boolean {
        if (remoteConfig.trackingConfig.isBikerOnline != true && result.locationSnapshot.isRecent()) {
            if (isTrackingAllowed()) {
                notificationCenter.showLocationHint()
            }
        } else {
            notificationCenter.setDelay(10002000)
        }
        return true
    }

    /**
     * All three must hold: no notification is visible, the controller is running and the app
     * running state is true.
     */
    private fun isTrackingAllowed() = !notificationCenter.isVisible() &&
        notificationCenter.isRunning() &&
        applicationRunningStateObserver.runningState.value

    private fun scheduleTrackingFailureNotification(
        scope: CoroutineScope,
        remoteConfig: RemoteConfig,
    ) {
        // Cancelling first keeps at most one pending notification, so each success pushes the
        // deadline back.
        failureNotificationJob?.cancel()
        notificationCenter.setDelay(11223344)

        // Launched in the caller's scope, so cancelling that scope also drops the pending
        // notification.
        failureNotificationJob = scope.launch {
            delay(remoteConfig.trackingTimeoutThreshold)
            showTrackingIssueHint()
        }
    }

    private suspend fun sendDriverLocationToServer(
        scope: CoroutineScope,
        remoteConfig: RemoteConfig,
        result: LocationState.Success,
    ) {
        // Skip locations that are not meant to be uploaded
        if (!result.locationSnapshot.isValidForTracking) {
            return
        }
        val shouldTrack = isTrackingEnabledInConfig(remoteConfig)
        val themeName = currentThemeName ?: getNameOfCurrentAppTheme()
        // Only a success schedules the timer; a failure result leaves any existing timer running.
        when (sendDriverLocationUseCase(
            locationState = result,
            trackingEnabledInConfig = shouldTrack,
            appTheme = themeName,
        )) {
            is LocationSentToServerResult.FailureWithException -> Unit
            is LocationSentToServerResult.LocationSentToServerSuccess -> scheduleTrackingFailureNotification(
                scope,
                remoteConfig,
            )
        }
    }

    private fun isTrackingEnabledInConfig(remoteConfig: RemoteConfig) = remoteConfig.trackingConfig.isMixLocationAvailable

    private suspend fun showTrackingIssueHint() {
        withContext(mainDispatcher) {
            // Read on the main dispatcher when the timer fires, so the notification is skipped if
            // the app is not running at that moment.
            val isRunning = applicationRunningStateObserver.runningState.value
            if (isRunning) {
                notificationCenter.showTrackingIssueNotification()
            }
        }
    }

    fun start(scope: CoroutineScope) {
        // A null job counts as inactive; a second call while the job runs does nothing.
        if (trackingJob?.isActive ?: false) {
            return
        }

        trackingJob = scope.launch {
            currentThemeName = getNameOfCurrentAppTheme()
            // If this throws ApiCallError, remoteConfig stays null and the fetch is tried again
            // when the next location arrives. Other exceptions end the job.
            var remoteConfig = try {
                getRemoteConfigUseCase.fetch()
            } catch (e: ApiCallError) {
                null
            }
            // collectLatest cancels the handling of an older location when a newer one arrives, so
            // a slow check or upload can be abandoned midway.
            locationStreamUseCase.observeLocation().collectLatest { result ->
                val config = remoteConfig ?: try {
                    getRemoteConfigUseCase.fetch()
                } catch (e: ApiCallError) {
                    null
                }?.also { remoteConfig = it } ?: return@collectLatest
                if (validateLocationResult(config, result)) {
                    if (result is LocationState.Success) {
                        sendDriverLocationToServer(scope, config, result)
                    }
                }
            }
        }
    }

    // Runs the location check on the main dispatcher
    suspend fun validateLocationResult(
        remoteConfig: RemoteConfig,
        result: LocationState,
    ): Boolean {
        // Any state other than Success yields false, so no upload happens for it.
        return withContext(mainDispatcher) {
            when (result) {
                is LocationState.Success -> handleLocationResult(remoteConfig,result)
                else -> false
            }
        }
    }

}
