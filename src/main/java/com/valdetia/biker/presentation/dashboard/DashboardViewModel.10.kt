package com.valdetia.biker.presentation.dashboard

import androidx.lifecycle.viewModelScope
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.biker.domain.RecoverFromUpdateOnlineStatusErrorUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.location.domain.usecase.LocationSettingsUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.offering.common.domain.usecase.OfferingUseCase
import com.valdetia.selfdeclaration.domain.usecase.DisableSelfDeclarationUseCase
import com.valdetia.tracking.domain.usecase.BikerTrackingUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import com.valdetia.shift.domain.usecase.ShiftUseCase
import com.valdetia.qualitycontrol.domain.usecase.GetQualityControlStreamUseCase
import com.valdetia.incentive.domain.usecase.GetIncentivesStreamUseCase
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.toUserMessage
import blocking.AccountRestrictionUseCase
import blocking.GetUserBlockSummaryStreamUseCase
import blocking.GetUserBlockingStateStreamUseCase
import logging.AppLogger
import restriction.RestrictionNotice
import scope.ApiCallScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val locationUseCase: LocationSettingUseCase,
    private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
    private val offeringUseCase: OfferingUseCase,
    private val offeringCommonUseCase: OfferingCommonUseCase,
    private val blockingStateStream: GetUserBlockingStateStreamUseCase,
    private val locationSettingsUseCase: LocationSettingsUseCase,
    private val shiftUseCase: ShiftUseCase,
    private val walletUseCase: GetWalletUseCase,
    private val rennoVanUseCase: AccountRestrictionUseCase,
    private val blockSummaryStream: GetUserBlockSummaryStreamUseCase,
    private val trackingUseCase: BikerTrackingUseCase,
    private val qualityControlUseCase: GetQualityControlStreamUseCase,
    private val incentiveUseCase: GetIncentivesStreamUseCase,
    private val disableSelfDeclarationUseCase: DisableSelfDeclarationUseCase,
    private val callScope: ApiCallScope,
    private val recoverFromOnlineStatusError: RecoverFromUpdateOnlineStatusErrorUseCase,
) : BaseViewModel() {
    private var bikerOnline = false

    /**
     * This is a bound reference to onEvent, so callers can pass events without holding the view
     * model.
     */
    val eventSink: (DashboardEvent) -> Unit = ::onEvent

    companion object

    /**
     * Calling this more than once starts a second pair of collectors on the same streams.
     */
    fun registerBanAndBlockObserver() {
        blockingStateStream.flow()
            .distinctUntilChanged()
            .onEach { state ->
                val isStateChanged = state != uiState.value.restriction.userBlockState
                setUserBlockState(state)
                // Restrictions are fetched only when the state changes into BANNED or BLOCKED, not
                // on repeated emissions of the same state.
                if (isStateChanged && (state == UserBlockState.BANNED || state == UserBlockState.BLOCKED)) {
                    fetchUserRestrictions()
                }
            }
            .launchIn(apiCallScope)

        blockSummaryStream.flow()
            .onEach { summary ->
                when (summary.block.state) {
                    // Other states leave the current notice as it is; this stream never clears a
                    // Blocked notice.
                    UserBlockState.BANNED, UserBlockState.BLOCKED -> updateRestrictionState {
                        it.copy(notice = RestrictionNotice.Blocked(summary))
                    }
                    else -> {}
                }
            }
            .launchIn(apiCallScope)
    }

    fun registerConfigAndProfileStreams() {
        apiCallScope.launch {
            // combine emits only after both streams have emitted at least once, then on each
            // change of either; distinctUntilChanged skips pairs equal to the last one.
            appConfigUseCase().combine(userAccountUseCase()) { config, profile ->
                config to profile
            }.distinctUntilChanged().collect { (config, profile) ->
                _uiState.update {
                    it.copy(config = config, profile = profile)
                }
            }
        }
    }

    fun registerDesiredOfferingStream() {
        viewModelScope.launch {
            desiredPreference.flow().collect { preference ->
                _uiState.update {
                    it.copy(desiredOffering = preference)
                }
            }
        }
    }

    fun registerIncentiveDataStream() {
        incentiveUseCase.flow().distinctUntilChanged().onEach { incentiveData ->
            _uiState.update { state ->
                state.copy(
                    incentive = state.incentive.copy(
                        isVisible = incentiveData != null,
                        title = incentiveData?.title ?: ""
                    )
                )
            }
        }.launchIn(viewModelScope)
    }

    override fun handleApiCallError(error: ApiCallError) {
        showUserMessage(error.toUserMessage())
    }

    fun registerLocationObserver() {
        locationSettingsUseCase.flow()
            .onEach { event ->
                updateLocationState { state ->
                    reduceLocationEvent(event, state) { toLocationState(it) }
                }
            }
            .launchIn(apiCallScope)
    }

    fun registerQualityControlStream() {
        val eventsFlow = qualityControlUseCase.flow()
        eventsFlow
            .map { it.rules }
            .filter { it.isNotEmpty() }
            .onEach { rules ->
                rules.forEach {
                    // Each rule name is logged separately, so a list of three rules writes three
                    // log lines.
                    AppLogger.log("RULES_FO_DAS", message = it.rule.name)
                }
                // Empty rule lists are filtered out above, so this stream only ever sets the flag
                // to true and never resets it to false.
                _uiState.update { it.copy(hasQualityControlRules = rules.isNotEmpty()) }
            }
            .launchIn(viewModelScope)
    }

    fun registerUnseenMessageCountCollector() {
        apiCallScope.launch {
            getInboxEnabledUseCase().collect { count ->
                _uiState.update { it.copy(unseenMessageCount = count) }
            }
        }
    }
}
