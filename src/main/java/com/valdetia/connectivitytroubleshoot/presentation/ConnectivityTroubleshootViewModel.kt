/*
 * Drives a connectivity troubleshooting screen by running a fixed chain of checks and publishing
 * every outcome into one UI state flow. The Troubleshoot event runs troubleshoot(), which calls
 * prerequisites (internet, online status, GPS), location, a round-trip test notification,
 * block-state eligibility and a round-trip test offer in that order, stopping at the first result
 * that is not OkState. Two counters remember where a chain stopped so the next run resumes there,
 * and both return to zero after a full pass or on Reset. Each failure carries a hint and an action
 * lambda the screen can invoke to retry, open settings or show a helper. The push timeout comes
 * from remote config, fetched in init.
 */
package com.valdetia.connectivitytroubleshoot.presentation

import android.content.Intent
import app.location.huawei.ResolvableExceptionHandler
import com.valdetia.messaging.repository.domain.model.NotificationType
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UiString.Companion.ofResource as message
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.location.domain.usecase.FetchLocationUseCase
import com.valdetia.location.domain.usecase.LastLocationUseCase
import com.valdetia.messaging.repository.domain.usecase.MessagingChannelStreamUseCase
import com.valdetia.offering.common.domain.usecase.OfferFlowUseCase
import com.valdetia.offering.ondemand.domain.usecase.RequestTestOfferUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.tracking.domain.usecase.UpdateBikerOnlineStatusUseCase
import connectivity.reportTroubleshoot
import app.device2.DeviceInfoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import location2.LocationState
import location2.ProviderResult
import usecase.BlockStatusFetcher
import analytics.reporting.AnalyticsProvider
import troubleshoot.TroubleshootUseCase
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Hilt-injected view model whose state starts as a default ConnectivityTroubleshootUiState, the
 * same value the Reset event restores.
 */
@HiltViewModel
internal class ConnectivityTroubleshootViewModel @Inject constructor(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val getRemoteConfig: FetchRemoteConfigUseCase,
    private val getOffersStream: OfferFlowUseCase,
    private val getBikerOnlineStatusStream: GetBikerOnlineStatusStreamUseCase,
    private val updateBikerOnlineStatus: UpdateBikerOnlineStatusUseCase,
    private val checkLocationSettings: FetchLocationUseCase,
    private val getLastAvailableLocation: LastLocationUseCase,
    private val requestTestNotification: TroubleshootUseCase,
    private val messagingChannelStream: MessagingChannelStreamUseCase,
    private val checkQualification: BlockStatusFetcher,
    private val requestTestOffer: RequestTestOfferUseCase
) : BaseViewModel2<ConnectivityTroubleshootUiState>(ConnectivityTroubleshootUiState()) {

    /**
     * Index into generalTroubleshootMethods where the next troubleshoot() starts; set to the
     * failing step and cleared after all five checks pass.
     */
    private var troubleshootStep = 0 // zero based step (0, 1, 2, 3, 4)
    /**
     * Index into prerequisitesMethods where the next checkPrerequisitesState() starts, kept across
     * runs so earlier passed prerequisites are skipped.
     */
    private var prerequisiteIndex = 0 // zero based step (0, 1, 2)
    /**
     * Stays zero until init's remote config fetch finishes; withTimeout with a zero duration
     * throws at once, so a push check run before then ends in the timeout branch.
     */
    private var timeoutDuration: Duration = 0.seconds

    init {
        // The config is fetched before the offer flow is collected, so timeoutDuration is already
        // set while offers are observed.
        apiCallScope.launch {
            val remoteConfig = getRemoteConfig.fetch()
            timeoutDuration = remoteConfig.pushTimeoutThreshold
            getOffersStream.getOfferFlow().collect { offers ->
                if (offers.isNotEmpty()) {
                    _uiState.update { it.copy(isActualOfferReceived = true) }
                }
            }
        }
    }

    /**
     * Appends even if an equal message is already queued, so the same text can appear twice.
     */
    private fun appendMessage(message: UiString) = _uiState.update { it.copy(userMessages = it.userMessages + message) }

    /**
     * Removes by equality, so every equal copy goes at once: with messages A, B, A, removing A
     * leaves only B.
     */
    private fun removeMessage(message: UiString) = _uiState.update {
        it.copy(
            userMessages = it.userMessages.filter { item -> item != message }
        )
    }

    /**
     * Exposed as a lambda property so the screen can pass it down as a single callback for all
     * events.
     */
    val eventSink: (ConnectivityTroubleshootEvent) -> Unit = { event ->
        when (event) {
            ConnectivityTroubleshootEvent.Reset -> {
                troubleshootStep = 0
                prerequisiteIndex = 0
                // Replaces the whole state with defaults, clearing every check result, helper flag
                // and queued message together with the two counters.
                _uiState.update { ConnectivityTroubleshootUiState() }
            }

            is ConnectivityTroubleshootEvent.RemoveMessage -> removeMessage(event.message)

            // The returned state is discarded here; the screen reads each check's outcome from
            // uiState instead.
            ConnectivityTroubleshootEvent.Troubleshoot -> apiCallScope.launch { troubleshoot() }

            ConnectivityTroubleshootEvent.ClearActualOffer -> {
                _uiState.update { it.copy(isActualOfferReceived = false) }
            }

            ConnectivityTroubleshootEvent.ClearBanBlockHelper -> {
                // Clears both the flag and the reasons that the qualification failure action sets
                // together.
                _uiState.update { it.copy(shouldOpenBanBlockHelper = false, blockReasons = null) }
            }

            ConnectivityTroubleshootEvent.ClearLocationHelper -> {
                _uiState.update { it.copy(shouldOpenLocationPrecisionHelper = false) }
            }
        }
    }

    /**
     * Shows LoadingState, waits a second, then requests a test notification and waits for it on
     * the messaging channel, returning OkState if it arrives within timeoutDuration.
     */
    private suspend fun checkConnectionState(): TroubleshootState {
        _uiState.update {
            it.copy(shouldShowReportDialog = false, connectionState = TroubleshootState.LoadingState())
        }

        val state = try {
            delay(1000)
            coroutineScope {
                // waits for the test notification to arrive on the messaging channel
                val observerAsyncJob = async {
                    // If the wait expires, TimeoutCancellationException fails the async child,
                    // coroutineScope rethrows it, and the first catch below turns it into a
                    // failure.
                    withTimeout(timeoutDuration) {
                        messagingChannelStream(NotificationType.COMMUNICATION_TEST).first()
                        TroubleshootState.OkState(message(R.string.ok_troubleshoot_connection))
                    }
                }
                // The observer coroutine is started before this request so the wait and the
                // request overlap; if the request throws ApiCallError, coroutineScope cancels the
                // observer and the error reaches the second catch.
                requestTestNotification.submitTroubleshoot()
                _uiState.update {
                    // Passing timeoutDuration in the loading state lets the screen show how long
                    // the wait may last.
                    it.copy(connectionState = TroubleshootState.LoadingState(timeoutDuration))
                }
                observerAsyncJob.await()
            }
        } catch (e: TimeoutCancellationException) {
            // A timeout offers the report dialog rather than a retry.
            TroubleshootState.NotOkState(
                analyticsKey = "messaging check failed (coroutine timeout)",
                message = message(ConnectivityTroubleshootStringIds.not_ok_troubleshoot_general),
                hint = message(ConnectivityTroubleshootStringIds.label_report_problem),
                action = { viewModelScope.launch { showReportDialog() } }
            )
        } catch (e: ApiCallError) {
            // The retry action reruns only this check; troubleshootStep still points here, so a
            // later Troubleshoot also resumes from this step.
            TroubleshootState.NotOkState(
                analyticsKey = "messaging check failed (api call error)",
                message = e.resolveMessage(
                    message(ConnectivityTroubleshootStringIds.not_ok_troubleshoot_connection_retry)
                ),
                hint = message(StringRes2.label_retry),
                action = { apiCallScope.launch { checkConnectionState() } }
            )
        }

        _uiState.update { it.copy(connectionState = state) }
        return state
    }

    /**
     * Clears shouldEnableDeviceGPS first so a settings request from an earlier run is not shown
     * again.
     */
    private suspend fun checkGpsState(): TroubleshootState {
        _uiState.update { it.copy(shouldEnableDeviceGPS = false) }
        return when (val result = checkLocationSettings()) {
            ProviderResult.Success -> TroubleshootState.OkState(message(ConnectivityTroubleshootStringIds.message_gps_is_on))
            is ProviderResult.Failure -> TroubleshootState.NotOkState(
                analyticsKey = "gps is off",
                message = message(ConnectivityTroubleshootStringIds.message_gps_is_off),
                hint = message(StringRes2.label_turn_on),
                action = {
                    apiCallScope.launch {
                        // The lambda captures this Failure, so applyGpsResult always gets a
                        // Failure from here.
                        applyGpsResult(result)
                    }
                }
            )
        }
    }

    /**
     * Reads trackingTimeoutThreshold from a fresh config fetch on every call, unlike
     * timeoutDuration, which is read once in init.
     */
    private suspend fun checkLocationState(): TroubleshootState {
        val remoteConfig = getRemoteConfig.fetch()
        _uiState.update {
            it.copy(shouldOpenLocationPrecisionHelper = false, locationState = TroubleshootState.LoadingState())
        }

        val trackingTimeout = remoteConfig.trackingTimeoutThreshold
        delay(1000)

        val state = getLastAvailableLocation.getValidLastLocation(trackingTimeout).let { locationState ->
            when (locationState) {
                // Init is treated the same as Failure, so a location that never arrived within
                // trackingTimeout fails the step.
                LocationState.Init, is LocationState.Failure -> {
                    TroubleshootState.NotOkState(
                        analyticsKey = "can't get location",
                        message = message(StringRes2.message_updating_location_failed),
                        hint = message(StringRes2.label_help),
                        action = { _uiState.update { it.copy(shouldOpenLocationPrecisionHelper = true) } }
                    )
                }

                is LocationState.Success -> {
                    TroubleshootState.OkState(message(ConnectivityTroubleshootStringIds.ok_troubleshoot_location))
                }
            }
        }

        _uiState.update { it.copy(locationState = state) }
        return state
    }

    /**
     * Does not write its result to uiState itself; checkPrerequisitesState stores the first non-ok
     * result.
     */
    private suspend fun checkInternetState(): TroubleshootState {
        _uiState.update { it.copy(shouldEnableDeviceNetwork = false) }
        return if (deviceInfoProvider.isConnected()) {
            TroubleshootState.OkState(message(ConnectivityTroubleshootStringIds.message_connected_to_internet))
        } else {
            TroubleshootState.NotOkState(
                analyticsKey = "internet is off",
                message = message(ConnectivityTroubleshootStringIds.message_no_internet_connection),
                hint = message(StringRes2.label_turn_on),
                action = {
                    _uiState.update {
                        // Setting the flag together with the intent lets the screen launch the
                        // roaming settings screen in one state change.
                        it.copy(
                            shouldEnableDeviceNetwork = true,
                            deviceNetworkIntent = Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
                        )
                    }
                }
            )
        }
    }

    /**
     * Takes only the current value from the status stream, then stops collecting.
     */
    private suspend fun checkOnlineState(): TroubleshootState {
        val onlineBikerStatus = getBikerOnlineStatusStream().first()
        return if (onlineBikerStatus) {
            TroubleshootState.OkState(message(StringRes2.message_you_are_online))
        } else {
            TroubleshootState.NotOkState(
                analyticsKey = "biker is offline",
                message = message(ConnectivityTroubleshootStringIds.not_ok_troubleshoot_offline_biker),
                hint = message(StringRes2.label_turn_on),
                action = { apiCallScope.launch { goOnline() } }
            )
        }
    }

    /**
     * Runs the three prerequisite checks from prerequisiteIndex onward and records the first
     * non-ok result as the prerequisites state.
     */
    private suspend fun checkPrerequisitesState(): TroubleshootState {
        _uiState.update { it.copy(prerequisitesState = TroubleshootState.LoadingState()) }
        delay(1000)

        val prerequisitesMethods = listOf(
            ::checkInternetState,
            ::checkOnlineState,
            ::checkGpsState
        )

        // Example: if GPS failed last time, prerequisiteIndex is 2 and the next run checks only
        // GPS, not internet or online status.
        for (i in prerequisiteIndex until prerequisitesMethods.size) {
            val result = prerequisitesMethods[i]()

            if (result !is TroubleshootState.OkState) {
                _uiState.update { it.copy(prerequisitesState = result) }
                prerequisiteIndex = i
                return result
            }
        }

        // Reset only after all three pass, so the next full run starts again with internet.
        prerequisiteIndex = 0

        val okMessage = message(ConnectivityTroubleshootStringIds.message_prerequisites_are_meet)
        _uiState.update {
            it.copy(
                prerequisitesState = TroubleshootState.OkState(okMessage)
            )
        }
        return TroubleshootState.OkState(okMessage)
    }

    /**
     * Fetches the block state; a null result or ACTIVE state counts as eligible, any other state
     * fails with a helper action.
     */
    private suspend fun checkQualificationState(): TroubleshootState {
        _uiState.update { it.copy(qualificationState = TroubleshootState.LoadingState()) }

        delay(1000)

        val state = try {
            val blockDetails = checkQualification.fetch()
            if (blockDetails != null) {
                when (blockDetails.blockDetail.userBlockState) {
                    UserBlockState.ACTIVE -> TroubleshootState.OkState(
                        message(ConnectivityTroubleshootStringIds.message_you_are_eligible_for_receiving_offer)
                    )

                    else -> TroubleshootState.NotOkState(
                        analyticsKey = "user is not eligible",
                        message = message(ConnectivityTroubleshootStringIds.message_not_eligible_for_receiving_offer),
                        hint = message(StringRes2.label_help),
                        action = {
                            _uiState.update {
                                // The action captures this fetch's blockReasons, so the helper
                                // shows the reasons from the run that failed.
                                it.copy(
                                    shouldOpenBanBlockHelper = true,
                                    blockReasons = blockDetails.blockReasons
                                )
                            }
                        }
                    )
                }
            } else {
                TroubleshootState.OkState(message(ConnectivityTroubleshootStringIds.message_you_are_eligible_for_receiving_offer))
            }

        } catch (e: ApiCallError) {
            TroubleshootState.NotOkState(
                analyticsKey = "cannot check eligibility",
                message = e.resolveMessage(
                    message(ConnectivityTroubleshootStringIds.not_ok_troubleshoot_general)
                ),
                hint = message(StringRes2.label_retry),
                action = { apiCallScope.launch { checkQualificationState() } }
            )
        }

        _uiState.update { it.copy(qualificationState = state) }
        return state
    }

    /**
     * Same pattern as checkConnectionState, but it requests a test offer and waits for an
     * ORDER_BROADCAST_TEST push.
     */
    private suspend fun checkTestOffer(): TroubleshootState {
        _uiState.update {
            it.copy(
                shouldShowReportDialog = false,
                testOfferState = TroubleshootState.LoadingState()
            )
        }

        val state = try {
            delay(1000)
            coroutineScope {
                // waits for the test offer push to arrive
                val observerAsyncJob = async {
                    withTimeout(timeoutDuration) {
                        messagingChannelStream(NotificationType.ORDER_BROADCAST_TEST).first()
                        TroubleshootState.OkState(message(R.string.ok_troubleshoot_test_offer))
                    }
                }
                // If this throws ApiCallError, the observer is cancelled with the scope and the
                // error reaches the second catch.
                requestTestOffer()
                _uiState.update {
                    it.copy(testOfferState = TroubleshootState.LoadingState(timeoutDuration))
                }
                observerAsyncJob.await()
            }
        } catch (e: TimeoutCancellationException) {
            TroubleshootState.NotOkState(
                analyticsKey = "cannot request test push (coroutine timeout)",
                message = message(ConnectivityTroubleshootStringIds.not_ok_troubleshoot_general),
                hint = message(ConnectivityTroubleshootStringIds.label_report_problem),
                action = { viewModelScope.launch { showReportDialog() } }
            )
        } catch (e: ApiCallError) {
            TroubleshootState.NotOkState(
                analyticsKey = "cannot request test push (api call error)",
                message = e.resolveMessage(
                    message(ConnectivityTroubleshootStringIds.not_ok_troubleshoot_connection_retry)
                ),
                hint = message(StringRes2.label_retry),
                action = { apiCallScope.launch { checkTestOffer() } }
            )
        }

        _uiState.update { it.copy(testOfferState = state) }
        return state
    }

    /**
     * Runs the five steps from troubleshootStep onward and stops at the first non-ok result,
     * reporting its index and analyticsKey.
     */
    private suspend fun troubleshoot(): TroubleshootState {
        val previousState = uiState.value.generalTroubleshootState
        _uiState.update { it.copy(generalTroubleshootState = TroubleshootState.LoadingState()) }

        val generalTroubleshootMethods = listOf(
            ::checkPrerequisitesState,
            ::checkLocationState,
            ::checkConnectionState,
            ::checkQualificationState,
            ::checkTestOffer
        )

        for (i in troubleshootStep until generalTroubleshootMethods.size) {
            // Each check runs on Dispatchers.Default; the state writes inside them go through
            // MutableStateFlow.update, which applies each change atomically.
            val result = withContext(Dispatchers.Default) {
                generalTroubleshootMethods[i]()
            }

            if (result !is TroubleshootState.OkState) {
                // Example: if checkLocationState fails, troubleshootStep becomes 1 and the next
                // run skips the prerequisites entirely.
                troubleshootStep = i
                AnalyticsProvider.get().reportTroubleshoot("troubleshoot found a problem") {
                    putInt("step index", i)
                    putString(
                        "message",
                        (result as? TroubleshootState.NotOkState)?.analyticsKey
                    )
                }
                return result
            }
        }

        // This is read before the run set the loading state, so it logs the earlier label.
        AnalyticsProvider.get().reportTroubleshoot("troubleshoot passed successfully") {
            putString(
                "previous state",
                previousState.stateLabel()
            )
        }
        // Reset after a full pass so the next run starts from the prerequisites again.
        troubleshootStep = 0

        val finalOkMessage = message(ConnectivityTroubleshootStringIds.message_everything_works_correctly)
        _uiState.update {
            it.copy(
                generalTroubleshootState = TroubleshootState.OkState(finalOkMessage)
            )
        }
        return TroubleshootState.OkState(finalOkMessage)
    }

    /**
     * Turns a GPS failure into a settings request: a resolvable failure yields the intent from
     * ResolvableExceptionHandler, otherwise the system location settings intent.
     */
    private suspend fun applyGpsResult(result: ProviderResult) {
        // The cast throws for Success; the only caller passes the Failure it captured.
        result as ProviderResult.Failure
        _uiState.update { current ->
            current.copy(
                shouldEnableDeviceGPS = true,
                deviceGPSIntent = if (result.isResolvable) {
                    ResolvableExceptionHandler.resolveException(result.exception)
                } else {
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                }
            )
        }
    }

    /**
     * Logs the attempt, sets the status online, then reruns the chain; an ApiCallError from either
     * step becomes a queued user message.
     */
    private suspend fun goOnline() {
        try {
            AnalyticsProvider.get().reportEvent("going online") {
                putString("screen", "troubleshoot")
            }
            updateBikerOnlineStatus(true)
            troubleshoot()
        } catch (e: ApiCallError) {
            appendMessage(e.resolveMessage())
        }
    }

    private fun showReportDialog() {
        _uiState.update { current -> current.copy(shouldShowReportDialog = true) }
    }

    /**
     * Errors the base class reports are shown as queued user messages, the same path goOnline
     * uses.
     */
    override fun handleApiCallError(error: ApiCallError) = appendMessage(error.resolveMessage())
}
