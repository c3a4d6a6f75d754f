package com.valdetia.biker.presentation.dashboard

import account.restriction.BlockReasonAction
import app.ban.state.BanBlockUiState
import account.restriction.BlockDetails
import com.valdetia.fenvolio.domain.usecase.ClearActivatedDesireDestinationUseCase
import com.valdetia.fenvolio.domain.usecase.ObserveDesiredDestinationsUseCase
import com.valdetia.fenvolio.domain.usecase.ObserveFenvoLioStateUseCase
import fenvolio.model.FenvoLioActivationState
import com.valdetia.location.domain.ManualLocationRepository
import expiration.ExpirationChoice
import offerlist.OffersState
import usecase.BlockStatusFetcher
import usecase.BlockStatusObserver
import app.config.feature2.FenvoLioConfig
import app.config.feature2.LoyaltyConfig
import app.model3.InboxConfig
import android.net.Uri
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.config.domain.usecase.ObserveRemoteConfigUseCase
import com.valdetia.delivery.proceed.usecase.GetOngoingDeliveriesStreamUseCase
import com.valdetia.inbox.domain.usecase.DeleteInboxMessageUseCase
import com.valdetia.inbox.domain.usecase.ObserveInboxMessagesUseCase
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.usecase.IsManualLocationFeatureEnabledUseCase
import com.valdetia.qualitycontrol.domain.usecase.ObserveQualityControlStateUseCase
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.tracking.domain.usecase.UpdateBikerOnlineStatusUseCase
import com.valdetia.wallet.domain.iban.IbanRepository
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import showcase.IsShowcaseShownUseCase
import showcase.SetShowcaseShownUseCase

/**
 * Dashboard View Model
 *
 * Starts from a default DashboardUiState. Every stream and request is started from init, so
 * creating an instance begins all observation and network work.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val remoteConfigUseCase: ObserveRemoteConfigUseCase,
    private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
    private val updateBikerOnlineStatusUseCase: UpdateBikerOnlineStatusUseCase,
    private val ongoingDeliveriesStream: GetOngoingDeliveriesStreamUseCase,
    private val walletUseCase: GetWalletUseCase,
    private val ibanRepository: IbanRepository,
    private val locationRepository: LocationRepository,
    private val isManualLocationFeatureEnabledUseCase: IsManualLocationFeatureEnabledUseCase,
    private val isShowcaseShownUseCase: IsShowcaseShownUseCase,
    private val setShowcaseShownUseCase: SetShowcaseShownUseCase,
    private val blockStatusObserver: BlockStatusObserver,
    private val blockStatusFetcher: BlockStatusFetcher,
    private val manualLocationRepository: ManualLocationRepository,
    private val clearActivatedDesireDestinationUseCase: ClearActivatedDesireDestinationUseCase,
    private val observeUnseenInboxMessageCount: ObserveInboxMessagesUseCase,
    private val restartUnseenCountPolling: DeleteInboxMessageUseCase,
    private val observeQualityControlState: ObserveQualityControlStateUseCase,
    private val observeFenvoLioState: ObserveFenvoLioStateUseCase,
    private val observeActiveDestination: ObserveDesiredDestinationsUseCase,
) : BaseViewModel<DashboardUiState>(
    DashboardUiState(),
) {

    init {
        registerConfigStream()
        startCheckingBikerOnlineStatus()
        startObservingOngoingDeliveries()
        checkLocationSettingStatus()
        startObservingBlockState()
        startObservingManualLocation()
        startObservingInboxBadgeCount()
        startObservingQualityControlRules()
        startObservingFenvoLio()

        // A constructor cannot suspend, so the suspending setup runs in its own coroutine. The
        // init block continues without waiting for it.
        apiCallScope.launch {
            loadInitialState()
        }
    }

    /**
     * Loads the balance, the self-declaration flags, the pending showcases and the IBAN
     * verification status, in that order.
     */
    suspend fun loadInitialState() {
        getUserBalance()
        checkSelfDeclarationShowcaseState()
        loadShowcaseState()
        loadIbanVerificationStatus()
    }

    /**
     * Re-reads what can change while the dashboard is in the background: the location setting and
     * the wallet balance.
     */
    suspend fun refreshDashboard() {
        checkLocationSettingStatus()
        getUserBalance()
    }

    private suspend fun loadShowcaseState() {
        // Pending showcase: the incentive dashboard key paired with whether it still has to be shown
        val shift = ShowcaseKey.IncentiveDashboard to !isShowcaseShownUseCase(ShowcaseKey.IncentiveDashboard)
        // These three hold "already shown", while the pair above holds "still to show". Each
        // flag is negated, so a showcase is pending only until it is marked shown.
        val menu = isShowcaseShownUseCase(ShowcaseKey.AppMenuButton)
        val setting = isShowcaseShownUseCase(ShowcaseKey.AppMenuButtonSetting)
        val loyalty = isShowcaseShownUseCase(ShowcaseKey.AppMenuButtonLoyalty)
        // MutableStateFlow.update may rerun this lambda under contention, so it must stay free
        // of side effects. All four showcase flags land in one atomic emission, and copy keeps
        // every other field of the state and of incentiveState.
        _uiState.update {
            it.copy(
                incentiveState = it.incentiveState.copy(shouldShowShowcasePair = shift),
                shouldShowAppMenuButtonShowcase = !menu,
                shouldShowSettingsShowcase = !setting,
                shouldShowLoyaltyShowcase = !loyalty,
            )
        }
    }

    // Routes every dashboard event. Events that suspend are launched in apiCallScope; all other
    // events update state synchronously on the caller's thread.
    val eventSink: (DashboardEvent) -> Unit =
        {
            when (it) {
                is DashboardEvent.ShowMessage -> {
                    showUserMessage(UserMessage(it.message))
                }
                DashboardEvent.MessageDismissed -> {
                    // Only the head of the list is on screen, so the shown message is the first one.
                    _uiState.update { state -> state.copy(messages = state.messages.drop(1)) }
                }
                DashboardEvent.LocationHintClosed -> {
                    // Only the hint's visibility changes; its intervals are kept.
                    _uiState.update { state ->
                        state.copy(locationHintGuideConfig = state.locationHintGuideConfig.copy(isShowing = false))
                    }
                }
                is DashboardEvent.ShowcaseShown -> {
                    apiCallScope.launch { onKeyShowcased(it.key) }
                }
                DashboardEvent.LocationDialogDismissed, DashboardEvent.HideLocationDialog -> {
                    setLocationDialogVisible(false)
                }
                DashboardEvent.ShowLocationDialog -> {
                    setLocationDialogVisible(true)
                }
                DashboardEvent.ChangeOnlineStatus -> {
                    apiCallScope.launch { toggleBikerOnlineStatus() }
                }
                DashboardEvent.LocationSwitchHintDismissed -> {
                    // The link is reset to Uri.EMPTY rather than null. The rest of the state is kept.
                    _uiState.update { state -> state.copy(pendingUri = Uri.EMPTY) }
                }
                DashboardEvent.IncentiveBannerClosed -> {
                    _uiState.update { state ->
                        state.copy(incentiveState = state.incentiveState.copy(isIncentiveAvailable = false))
                    }
                }
                // Dismissing the registration restriction replaces the block state with a plain
                // ACTIVE one.
                DashboardEvent.RegistrationRestrictionDismissed -> {
                    _uiState.update { state -> state.copy(userBlockState = UserBlockState.ACTIVE) }
                }
                DashboardEvent.Resumed -> {
                    apiCallScope.launch { refreshDashboard() }
                }
                is DashboardEvent.LocationSettingChanged -> {
                    // The setting is read again from the location provider rather than trusted
                    // from the event, so the stored result always carries the provider's details.
                    checkLocationSettingStatus()
                }
                DashboardEvent.QualityControlOpened -> {
                    _uiState.update { state -> state.copy(isQualityControlRequired = false) }
                }
                DashboardEvent.UriOpened -> {
                    _uiState.update { state -> state.copy(pendingUri = Uri.EMPTY) }
                }
                DashboardEvent.RefreshLocation -> {
                    checkLocationSettingStatus()
                }
                DashboardEvent.IbanMessageHandled -> {
                    _uiState.update { state -> state.copy(ibanVerificationState = null) }
                }
                is DashboardEvent.LogAction -> {
                    AppLogger.log(TAG, message = it.message)
                }
                DashboardEvent.ScreenStarted -> {
                    apiCallScope.launch { loadInitialState() }
                }
            }
        }

    /**
     * Inputs from the dashboard's components. Value-carrying toggles hold the requested state.
     */
    fun onAction(action: DashboardAction) {
        when (action) {
            is DashboardAction.LocationSettingStatus -> checkLocationSettingStatus()
            DashboardAction.BikerOnlineStatusToggle -> apiCallScope.launch { toggleBikerOnlineStatus() }
            is DashboardAction.OnBanSummaryItemClick -> {
                // Only a legal link has somewhere to go; the other reasons carry no link.
                val reasonAction = action.banRow.action
                if (reasonAction is BlockReasonAction.LegalLink) {
                    _uiState.update { it.copy(pendingUri = Uri.parse(reasonAction.linkUrl)) }
                }
            }
            DashboardAction.ClearBanSelectedUri -> _uiState.update { it.copy(pendingUri = Uri.EMPTY) }
            DashboardAction.TriggerOnResumeLifeCycle -> apiCallScope.launch { refreshDashboard() }
            DashboardAction.DismissInactiveLocationDialog -> setLocationDialogVisible(false)
            DashboardAction.IbanVerificationRequiredMessageDismiss ->
                _uiState.update { it.copy(ibanVerificationState = null) }
            DashboardAction.OpenLocationHintDialog -> _uiState.update {
                it.copy(locationHintGuideConfig = it.locationHintGuideConfig.copy(isShowing = true))
            }
            DashboardAction.ClearLocationHintState, DashboardAction.ClearHintConfig ->
                _uiState.update { it.copy(locationHintGuideConfig = LocationHintGuideConfig()) }
            DashboardAction.FetchingBalance -> apiCallScope.launch { getUserBalance() }
            DashboardAction.QualityControlOpened -> _uiState.update { it.copy(isQualityControlRequired = false) }
            DashboardAction.FetchingBanDetails -> apiCallScope.launch { loadBlockReasons() }
            DashboardAction.ClickOnCancelManualLocation -> apiCallScope.launch {
                _uiState.update { it.copy(isCancelOperationInProgress = true) }
                manualLocationRepository.clearLocations()
                _uiState.update { it.copy(isCancelOperationInProgress = false) }
            }
            // The hint follows the FAB click: true while the my-location button is shown.
            is MustOfflineHint -> updateFenvoLioState { it.copy(shouldShowOfflineUsageHint = action.enabled) }
            FenvoLioEvent -> updateFenvoLioState { it.copy(shouldShowDisableHint = true) }
            FenvoLioDialogDismissed -> updateFenvoLioState { it.copy(shouldShowDisableHint = false) }
            FenvoLioDialogConfirmed -> {
                updateFenvoLioState { it.copy(shouldShowDisableHint = false, isLoading = true) }
                apiCallScope.launch {
                    try {
                        clearActivatedDesireDestinationUseCase.clearActivatedDesireDestination()
                        updateFenvoLioState { it.copy(activeDestination = null) }
                    } finally {
                        updateFenvoLioState { it.copy(isLoading = false) }
                    }
                }
            }
            DashboardAction.ClickOnSelfDeclarationShowcase ->
                apiCallScope.launch { onKeyShowcased(ShowcaseKey.SelfDeclaration) }
            is DashboardAction.KeyShowcased -> apiCallScope.launch { onKeyShowcased(action.key) }
            is DashboardAction.UserMessageShown -> {
                // Removes every entry showing this text, so duplicates go together.
                _uiState.update { state ->
                    state.copy(messages = state.messages.filter { it.content != action.message })
                }
            }
            is DashboardAction.AutoAcceptOfferToggle,
            is DashboardAction.BypassTrafficZoneToggle,
            is DashboardAction.BypassAirPollutionZoneToggle,
            DashboardAction.DismissBanBottomSheet,
            DashboardAction.DismissVpnWarningBottomSheet,
            DashboardAction.AcknowledgeVpnWarning,
            DashboardAction.CloseVpnBlockingScreen,
            DashboardAction.RetryVpnDetection,
            DashboardAction.MyLocationClick,
            is DashboardAction.ReportSelfDeclarationClick,
            DashboardAction.EmptyAction -> AppLogger.log(TAG, message = "no dashboard handler for $action")
        }
    }

    // Without a FenvoLio state (feature not loaded) there is nothing to change.
    private fun updateFenvoLioState(transform: (fenvolio.model.FenvoLioState) -> fenvolio.model.FenvoLioState) {
        _uiState.update { state -> state.copy(fenvoLioState = state.fenvoLioState?.let(transform)) }
    }

    private fun startObservingBlockState() {
        blockStatusObserver.observe()
            .onEach { blockState ->
                _uiState.update { state ->
                    state.copy(
                        userBlockState = blockState,
                        offers = state.offers.copy(lastBlockingState = blockState),
                    )
                }
            }
            .launchIn(apiCallScope)
    }

    private fun startObservingInboxBadgeCount() {
        observeUnseenInboxMessageCount.observeMessages()
            .onEach { count -> _uiState.update { it.copy(inboxBadgeCount = count) } }
            .launchIn(apiCallScope)
    }

    private fun startObservingQualityControlRules() {
        // Empty rule lists are skipped; of the others, only rules not yet shown and not for a
        // picked-up order (the delivery screen opens those) make the dashboard open quality
        // control. QualityControlOpened clears the flag.
        QualityControlMapFlow(QualityControlFilterFlow(observeQualityControlState.observeState()))
            .onEach { rules -> _uiState.update { it.copy(isQualityControlRequired = rules.isNotEmpty()) } }
            .launchIn(apiCallScope)
    }

    private fun startObservingFenvoLio() {
        // The splash stores whether desired destinations are on; the destination the courier heads
        // for is stored once the backend accepts it. The hints and loading flag are kept.
        combine(observeFenvoLioState.observeFenvoLioState(), observeActiveDestination.observeDesiredDestinations()) { activation, destination ->
            (activation as? FenvoLioActivationState.Enable)?.let { it to destination as app.model3.Location? }
        }.onEach { enabled ->
            _uiState.update { state ->
                state.copy(fenvoLioState = enabled?.let { (activation, destination) ->
                    (state.fenvoLioState ?: fenvolio.model.FenvoLioState())
                        .copy(validationTime = activation.validationTime ?: Duration.ZERO, activeDestination = destination)
                })
            }
        }.launchIn(apiCallScope)
    }

    private fun startObservingManualLocation() {
        // A chosen manual location runs until its expiry; without one the button is enabled only
        // where self-declaration is.
        manualLocationRepository.observeManualLocation()
            .onEach { manualLocation ->
                _uiState.update { state ->
                    state.copy(
                        fabButtonState = manualLocation?.let { ExpirationChoice.Selected(it.expiresAt) }
                            ?: ExpirationChoice.NotSelected(state.isSelfDeclarationEnable),
                    )
                }
            }
            .launchIn(apiCallScope)
    }

    private suspend fun loadBlockReasons() {
        _uiState.update { it.copy(offers = it.offers.copy(state = OffersState.Loading)) }
        try {
            // A null summary counts as no block reasons.
            val blockDetails = blockStatusFetcher.fetch() as BlockDetails?
            _uiState.update {
                it.copy(offers = it.offers.copy(state = OffersState.Success(blockDetails?.blockReasons.orEmpty())))
            }
        } catch (e: ApiCallError) {
            _uiState.update { it.copy(offers = it.offers.copy(state = OffersState.Error(e.toUserMessage().content))) }
        }
    }

    private fun setLocationDialogVisible(isVisible: Boolean) {
        _uiState.update { it.copy(isInactiveLocationDialogVisible = isVisible) }
    }

    private fun showUserMessage(message: UserMessage) {
        // Appends without checking for duplicates, so the same message can be queued more than
        // once.
        _uiState.update { state ->
            state.copy(messages = state.messages + message)
        }
    }

    private suspend fun checkSelfDeclarationShowcaseState() {
        val selfDeclarationShowcaseState = isShowcaseShownUseCase(ShowcaseKey.SelfDeclaration)
        // The manual location check is only needed while the showcase has not been shown yet
        val isSelfDeclarationEnable = isManualLocationFeatureEnabledUseCase()
        _uiState.update {
            it.copy(
                isSelfDeclarationEnable = isSelfDeclarationEnable,
                shouldShowSelfDeclarationShowcase = !selfDeclarationShowcaseState && isSelfDeclarationEnable,
                fabButtonState = if (it.fabButtonState is ExpirationChoice.NotSelected) {
                    ExpirationChoice.NotSelected(isSelfDeclarationEnable)
                } else {
                    it.fabButtonState
                },
            )
        }
    }

    fun registerConfigStream() {
        // A null config means none has been fetched yet, so it leaves the state as it is.
        remoteConfigUseCase.observe()
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { config ->
                _uiState.update {
                    it.copy(
                        settings = it.settings.copy(
                            autoAcceptConfig = config.autoAcceptConfig,
                            shouldBypassTrafficZone = config.shouldBypassTrafficZone,
                            shouldBypassAirPollutionZone = config.shouldBypassAirPollutionZone,
                        ),
                        networkAccessConfig = config.networkAccessConfig,
                        isWalletBalanceVisible = config.shouldFetchingBalance,
                        isShiftOfferingEnabled = config.shiftConfig.isEnabled,
                        isScheduledOfferingEnabled = config.scheduledOfferingConfig.isEnabled,
                        isInboxVisible = config.inboxConfig is InboxConfig.Enabled,
                        isFenvoLioEnabled = config.fenvoLioConfig is FenvoLioConfig.Enable,
                        isLoyaltyEnabled = config.loyaltyConfig is LoyaltyConfig.Enable,
                    )
                }
                // Only a true flag writes BANNED; a false flag leaves the block state untouched
                // rather than clearing it.
                if (config.isBikerBan) {
                    _uiState.update { it.copy(userBlockState = UserBlockState.BANNED) }
                }
                // An enabled inbox polls its unseen count; a new config restarts the poller.
                (config.inboxConfig as? InboxConfig.Enabled)?.let { restartUnseenCountPolling.deleteMessage(it) }
            }
            .launchIn(apiCallScope)
    }

    fun startCheckingBikerOnlineStatus() {
        // Each call launches another collector in apiCallScope, so repeated calls write
        // isOnline from several streams.
        bikerOnlineStatusStreamUseCase()
            .onEach { isOnline ->
                _uiState.update { it.copy(isOnline = isOnline) }
            }
            .launchIn(apiCallScope)
    }

    fun startObservingOngoingDeliveries() {
        // Only emptiness matters here. Each call starts another collector in apiCallScope, so
        // repeated calls write the same flag more than once.
        ongoingDeliveriesStream.getOngoingDeliveries()
            .map { it.isNotEmpty() }
            .onEach { hasOngoingDelivery ->
                _uiState.update { state ->
                    state.copy(hasOngoingDelivery = hasOngoingDelivery)
                }
            }
            .launchIn(apiCallScope)
    }

    suspend fun toggleBikerOnlineStatus() {
        val newOnlineState = !uiState.value.isOnline
        _uiState.update { it.copy(isStatusChanging = true) }
        try {
            // UI state flips only after the server update returns, so a failed request leaves
            // isOnline unchanged.
            updateBikerOnlineStatusUseCase(newOnlineState)
            _uiState.update { it.copy(isOnline = newOnlineState, isStatusChanging = false) }
        } catch (exception: ApiCallError) {
            _uiState.update { it.copy(isStatusChanging = false) }
            showUserMessage(exception.toUserMessage())
        }
    }

    fun checkLocationSettingStatus() {
        // This runs in apiCallScope, so the result changes only after the launched coroutine
        // finishes.
        apiCallScope.launch {
            val result = locationRepository.fetchLocation()
            _uiState.update { it.copy(locationSettingStatus = result) }
        }
    }

    private suspend fun getUserBalance() {
        try {
            val wallet = walletUseCase()
            _uiState.update { it.copy(walletBalance = wallet.balance) }
        } catch (t: ApiCallError) {
            // On failure the previous balance stays shown.
            showUserMessage(t.toUserMessage())
        }
    }

    private suspend fun loadIbanVerificationStatus() {
        val registeredIban = ibanRepository.getRegisteredIban()
        // Without a registered IBAN a null status is written, replacing any earlier one.
        _uiState.update {
            it.copy(ibanVerificationState = registeredIban?.verificationStatus)
        }
    }

    private suspend fun onKeyShowcased(key: ShowcaseKey) {
        // The key is persisted first; only the keys listed below change the UI state, and any
        // other key leaves it unchanged.
        setShowcaseShownUseCase(key)
        _uiState.update {
            when (key) {
                ShowcaseKey.IncentiveDashboard -> it.copy(
                    incentiveState = it.incentiveState.copy(
                        shouldShowShowcasePair = key to false,
                    )
                )

                ShowcaseKey.AppMenuButton -> it.copy(
                    shouldShowAppMenuButtonShowcase = false,
                )

                ShowcaseKey.AppMenuButtonLoyalty -> it.copy(
                    shouldShowLoyaltyShowcase = false,
                )

                ShowcaseKey.AppMenuButtonSetting -> it.copy(
                    shouldShowSettingsShowcase = false,
                )

                ShowcaseKey.SelfDeclaration -> it.copy(
                    shouldShowSelfDeclarationShowcase = false,
                )

                else -> it
            }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        showUserMessage(error.toUserMessage())
    }

    companion object {
        private const val TAG = "Dashboard"
    }
}
