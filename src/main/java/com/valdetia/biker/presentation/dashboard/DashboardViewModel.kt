package com.valdetia.biker.presentation.dashboard

import action.Action
import analytics.AnalyticsUseCase
import analytics.EventParams
import analytics.getAnalytics
import analytics.logEvent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import block.BlockInfo
import blocking.AccountRestrictionUseCase
import blocking.BlockSummaryStream
import blocking.BlockingState
import blocking.BlockingStateStream
import blocking.UserBlockStateUseCase
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.biker.R
import com.valdetia.biker.common.seguridad.CanDismissLocationHint
import com.valdetia.biker.domain.MaybeSwitchToManualLocationUseCase
import com.valdetia.biker.domain.RecoverFromUpdateOnlineStatusErrorUseCase
import com.valdetia.biker.domain.UpdateApplicationCacheUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.text.UiText
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toApiCallErrorText
import com.valdetia.common.presentation.text.toUiMessage
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.config.domain.usecase.AppConfigUseCase
import com.valdetia.config.domain.usecase.ConfigUseCase
import com.valdetia.datetime.formatting.model.RelativeTime
import com.valdetia.delivery.proceed.usecase.OngoingDeliveriesStreamUseCase
import com.valdetia.inbox.domain.usecase.InboxMessageUseCase
import com.valdetia.inbox.domain.usecase.InboxUseCase
import com.valdetia.inbox.domain.usecase.IsInboxMessageEnabledUseCase
import com.valdetia.incentive.domain.usecase.IncentiveUseCase
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.usecase.IsManualLocationFeatureEnabledUseCase
import com.valdetia.location.domain.usecase.LastAvailableLocationUseCase
import com.valdetia.location.domain.usecase.LocationFeatureUseCase
import com.valdetia.location.domain.usecase.LocationFlowUseCase
import com.valdetia.location.domain.usecase.LocationHelperUseCase
import com.valdetia.location.domain.usecase.LocationSettingsUseCase
import com.valdetia.messaging.channel.domain.webengage.usecase.LoginIntoWebEngageUseCase
import com.valdetia.messaging.channel.domain.webengage.usecase.WebEngageUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.offering.common.domain.usecase.OfferingUseCase
import com.valdetia.offering.desired.preference.CancellationReason
import com.valdetia.offering.desired.preference.DesiredOfferingPreferenceRepository
import com.valdetia.qualitycontrol.domain.usecase.QualityControlUseCase
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.selfdeclaration.domain.usecase.DisableSelfDeclarationUseCase
import com.valdetia.shift.domain.usecase.ShiftUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.tracking.domain.model.AreaZone
import com.valdetia.tracking.domain.usecase.BikerTrackingUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.tracking.domain.usecase.TrackingStatusUseCase
import com.valdetia.tracking.domain.usecase.UpdateBikerOnlineStatusUseCase
import com.valdetia.useraccount.domain.usecase.UserAccountStatusUseCase
import com.valdetia.useraccount.domain.usecase.UserAccountUseCase
import com.valdetia.wallet.domain.iban.IbanRepository
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import dialog.ShowDialogUseCase
import dialog.TwoArgLambda
import eg.LastLocation
import eg.LocationUiModel
import eg.LocationUiState
import error.ErrorInfo
import events.EventSink
import formatting.formatBalance
import location2.LocationState
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import logging.AppLogger
import logging.CrashReporterProvider
import logging.log
import network.AccessMode
import offeringlog.DesiredOfferingLogger
import pg.FeatureFlagsConfig
import qg.FakeLocationDetection
import qg.LocationHintConfig
import qg.ThreeArgLambda
import reporter.getReporter
import reservedshift.mapReservedShift
import restriction.RestrictionNotice
import restriction.RestrictionReason
import restrictionui.RestrictionUiState
import se.BlockSummaryState
import se.RennoVanState
import selfdeclaration.SelfDeclarationUpdate
import selfdeclaration.isActive
import sheet.DashboardSheet
import showcase.IsShowcaseShownUseCase
import showcase.SetShowcaseShownUseCase
import showcase.ShowcaseRepository
import sr.UserAccount
import toggle.ToggleState
import ue.info
import ue.logger
import uistate.DashboardMessage
import uistate.DashboardState
import vpn.VpnDetector
import vpn.VpnWarning
import yf.PersonalInfo

/**
 * Dashboard View Model
 *
 * Starts from a default DashboardUiState. Every stream and request is started from init, so
 * creating an instance begins all observation and network work.
 */
internal class DashboardViewModel(
    private val locationUseCase: LocationSettingUseCase,
    private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
    private val updateBikerOnlineStatusUseCase: UpdateBikerOnlineStatusUseCase,
    private val offeringUseCase: OfferingUseCase,
    private val ongoingDeliveriesStream: OngoingDeliveriesStreamUseCase,
    private val offeringCommonUseCase: OfferingCommonUseCase,
    private val userAccountUseCase: UserAccountUseCase,
    private val blockingStateStream: BlockingStateStream,
    private val configUseCase: ConfigUseCase,
    private val locationSettingsUseCase: LocationSettingsUseCase,
    private val shiftUseCase: ShiftUseCase,
    private val walletUseCase: GetWalletUseCase,
    private val rennoVanUseCase: AccountRestrictionUseCase,
    private val blockSummaryStream: BlockSummaryStream,
    private val blockStateUseCase: UserBlockStateUseCase,
    private val loginIntoWebEngage: LoginIntoWebEngageUseCase,
    private val webEngageUseCase: WebEngageUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val trackingUseCase: BikerTrackingUseCase,
    private val trackingStatusUseCase: TrackingStatusUseCase,
    private val updateApplicationCacheUseCase: UpdateApplicationCacheUseCase,
    private val locationHelperUseCase: LocationHelperUseCase,
    private val lastAvailableLocation: LastAvailableLocationUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val userAccountUseCase2: UserAccountStatusUseCase,
    private val qualityControlUseCase: QualityControlUseCase,
    private val inboxUseCase: InboxUseCase,
    private val inboxUseCase2: InboxMessageUseCase,
    private val inboxEnabledUseCase: IsInboxMessageEnabledUseCase,
    private val incentiveUseCase: IncentiveUseCase,
    private val canDismissLocationHint: CanDismissLocationHint,
    private val locationRepository: LocationRepository,
    private val userIdUseCase: GetUserIdUseCase,
    private val disableSelfDeclarationUseCase: DisableSelfDeclarationUseCase,
    private val isManualLocationFeatureEnabledUseCase: IsManualLocationFeatureEnabledUseCase,
    private val maybeSwitchToManualLocationUseCase: MaybeSwitchToManualLocationUseCase,
    private val locationFlowUseCase: LocationFlowUseCase,
    private val locationFeatureUseCase: LocationFeatureUseCase,
    private val isShowcaseShownUseCase: IsShowcaseShownUseCase,
    private val setShowcaseShownUseCase: SetShowcaseShownUseCase,
    private val recoverFromOnlineStatusError: RecoverFromUpdateOnlineStatusErrorUseCase,
    private val ibanRepository: IbanRepository,
    private val dialogUseCase: TwoArgLambda,
    private val desiredOfferingPreferenceRepository: DesiredOfferingPreferenceRepository,
    private val showDialogUseCase: ShowDialogUseCase,
    private val vpnDetector: VpnDetector,
    private val showcaseRepository: ShowcaseRepository,
) : BaseViewModel<DashboardUiState, DashboardEvent>(
    DashboardUiState(),
) {

    var bikerOnline = false
        set(value) {
            // Only a real transition reaches handleOnlineStatusChange, so assigning the same value
            // again sends no event, and the initial false never triggers a go-offline request.
            if (field == value) return
            field = value
            handleOnlineStatusChange(value)
        }

    private val _effects = EventSink<DashboardEffect>()

    // Consumers get a read-only stream; effects are emitted only from inside this view model
    // through _effects.
    val effects get() = _effects.asStream()

    private fun handleState(state: DashboardState) {
        // The hint flags are cleared in their own coroutine, independently of whichever dialog
        // action follows, and handleState does not wait for it.
        if (state.shouldClearLocationHint) viewModelScope.launch {
            canDismissLocationHint.clearFlags()
        }
        // Each dialog action is handled in one branch; None deliberately produces no effect, so
        // the current dialog state is kept as is.
        when (val requestedDialogAction = state.requestedDialog) {
            RequestedDialogAction.None -> {
                // no-op
            }
            // Unlike Reset, Show does not hide first; an already visible dialog stays until the
            // new result replaces or hides it.
            RequestedDialogAction.Show -> viewModelScope.launch {
                val data = dialogUseCase.invoke(
                    lambda = DashboardDialogUseCaseParams(dashboardViewState = state).toFacade()
                )
                // A null result means the current state warrants no dialog, so it is turned into
                // HideDialog rather than leaving an outdated dialog on screen.
                if (data != null) {
                    _effects.send(DashboardEffect.ShowDialog(data))
                } else {
                    _effects.send(DashboardEffect.HideDialog)
                }
            }
            RequestedDialogAction.Hide -> viewModelScope.launch {
                _effects.send(DashboardEffect.HideDialog)
            }
            // Reset always hides any current dialog before asking for a new one, so the screen
            // never stacks a stale dialog under a fresh one; if the lookup then returns null, a
            // second HideDialog is sent, which is harmless.
            RequestedDialogAction.Reset -> viewModelScope.launch {
                _effects.send(DashboardEffect.HideDialog)
                val data = dialogUseCase.invoke(
                    lambda = DashboardDialogUseCaseParams(dashboardViewState = state).toFacade()
                )
                if (data != null) {
                    _effects.send(DashboardEffect.ShowDialog(data))
                } else {
                    _effects.send(DashboardEffect.HideDialog)
                }
            }
        }
    }

    private fun handleOnlineStatusChange(it: Boolean) {
        // The event is sent from a coroutine, so the setter returns before the event is delivered;
        // true maps to GoOnline, false only to a go-offline request.
        viewModelScope.launch {
            if (it) sendEvent(Event.GoOnline)
            else sendEvent(Event.GoOfflineRequested)
        }
    }

    init {
        registerConfigAndProfileStreams()
        registerBanAndBlockObserver()
        startObservingOngoingDeliveries()
        startObservingOffers()
        startCheckingBikerOnlineStatus()

        // A constructor cannot suspend, so the suspending setup runs in its own coroutine. The
        // init block continues without waiting for it.
        apiCallScope.launch {
            awaitInitialSetup()
        }

        registerLocationObserver()
        checkLocationSettingStatus()
        startCheckingForShowingLocationDialog()
        registerDesiredOfferingStream()

        // fetchBlockedState starts only after fetchUserRestrictions returns. Keep them in the same
        // coroutine if that order matters.
        apiCallScope.launch {
            fetchUserRestrictions()
            fetchBlockedState()
        }

        registerQualityControlStream()
        registerUnseenMessageCountCollector()
        registerIncentiveDataStream()

        apiCallScope.launch {
            checkSelfDeclarationEnabled()
        }

        // Steps inside one launch run in order. The showcase state is published only after
        // refreshBikerOnlineStatus and refreshRestrictions have returned.
        apiCallScope.launch {
            refreshBikerOnlineStatus()
            refreshRestrictions()

            // Pending showcase: the incentive dashboard key paired with whether it still has to be shown
            val shift = ShowcaseKey.IncentiveDashboard to !isShowcaseShownUseCase(ShowcaseKey.IncentiveDashboard)
            // These three hold "already shown", while the pair above holds "still to show". Each
            // icon flag is negated, so an icon is shown only until its showcase is marked shown.
            val menu = isShowcaseShownUseCase(ShowcaseKey.AppMenuButton)
            val setting = isShowcaseShownUseCase(ShowcaseKey.AppMenuButtonSetting)
            val loyalty = isShowcaseShownUseCase(ShowcaseKey.AppMenuButtonLoyalty)
            // MutableStateFlow.update may rerun this lambda under contention, so it must stay free
            // of side effects. All four showcase flags land in one atomic emission, and copy keeps
            // every other field of the state and of showcaseMarkSeen.
            uiStateFlow.update {
                it.copy(
                    showcaseMarkSeen = it.showcaseMarkSeen.copy(showcase = shift),
                    shouldShowMenuIcon = !menu,
                    shouldShowSettingIcon = !setting,
                    shouldShowLoyaltyIcon = !loyalty,
                )
            }
        }

        // This is a separate coroutine from awaitInitialSetup, so launching it later gives no
        // guarantee it finishes later. Anything that depends on the initial setup has to wait for
        // it itself.
        apiCallScope.launch {
            awaitPostSetup()
        }

        // This runs in its own coroutine, independent of the other launches. Its timing relative
        // to them is not fixed.
        apiCallScope.launch {
            maybeSwitchToManualLocationUseCase()
        }
    }

    // Kotlin runs property initializers and init blocks in textual order, so this lambda is still
    // unassigned while the init block above executes. Nothing in init may call onEvent
    // synchronously. Holding it in a val gives callers one stable reference per instance.
    val onEvent: (DashboardEvent) -> Unit = { event -> handleEvent(event) }

    // Routes every dashboard event. Events that suspend are launched, mostly in apiCallScope,
    // while LocationSelected, SelfDeclarationDismissed and ShowManualLocationOnboarding use
    // viewModelScope. All other events update state synchronously on the caller's thread.
    override val eventSink: (DashboardEvent) -> Unit =
        {
            when (it) {
                is DashboardEvent.LocationHintActionClicked -> {
                    // Dismissal runs before the hint is hidden, inside the same coroutine, so the
                    // hint stays visible until dismissIrteLocationHint returns.
                    if (shouldDismissLocationHint()) {
                        apiCallScope.launch {
                            dismissIrteLocationHint()
                            hideIrteLocationHint()
                        }
                    } else {
                        // Switches to manual location only once
                        if (!skipLocationCheck) {
                            // The flag is set before launching, not inside the coroutine, so a
                            // second click that arrives before the first coroutine starts cannot
                            // launch another switch.
                            skipLocationCheck = true
                            apiCallScope.launch {
                                maybeSwitchToManualLocationUseCase()
                            }
                        }
                    }
                }
                is DashboardEvent.ShowMessage -> {
                    setMessage(it.message)
                }
                DashboardEvent.MessageDismissed -> {
                    apiCallScope.launch { dismissMessage() }
                }
                DashboardEvent.LocationHintClosed -> {
                    // Only the hint's visibility in UI state changes. Nothing is launched here,
                    // unlike the action-click path, which also calls dismissIrteLocationHint.
                    updateLocationUiModel { model -> LocationUiModel.withVisibility(model, false) }
                }
                is DashboardEvent.ShowcaseShown -> {
                    apiCallScope.launch { updateShowcase(it) }
                }
                DashboardEvent.LocationDialogDismissed -> {
                    _uiState.update { state -> state.copy(isLocationDialogVisible = false) }
                }
                DashboardEvent.ShowLocationDialog -> {
                    setLocationDialogVisible(true)
                }
                DashboardEvent.HideLocationDialog -> {
                    setLocationDialogVisible(false)
                }
                DashboardEvent.LoginToWebEngage -> {
                    apiCallScope.launch { loginToWebEngage() }
                }
                DashboardEvent.LogoutFromWebEngage -> {
                    apiCallScope.launch { logoutFromWebEngage() }
                }
                DashboardEvent.UnlockDashboard -> {
                    apiCallScope.launch { unlockDashboard() }
                }
                is DashboardEvent.RestrictedAfterBreachDialogDismissed -> {
                    apiCallScope.launch { dismissRestrictedAfterBreachDialog(it) }
                }
                is DashboardEvent.ChangeOnlineStatus -> {
                    apiCallScope.launch { changeOnlineStatus(it) }
                }
                DashboardEvent.LocationSwitchHintDismissed -> {
                    // The link is reset to Uri.EMPTY rather than null. The rest of the restriction
                    // state is kept.
                    updateRennoVan { restriction -> restriction.copy(uri = Uri.EMPTY) }
                }
                is DashboardEvent.IncentiveJoinClicked -> {
                    apiCallScope.launch { resolveIncentiveJoinClick(it) }
                }
                is DashboardEvent.IncentiveSelected -> {
                    apiCallScope.launch { setIncentive(it) }
                }
                is DashboardEvent.ShowPage -> {
                    apiCallScope.launch { showPage(it) }
                }
                DashboardEvent.IncentiveBannerClosed -> {
                    _uiState.update { state -> state.copy(isIncentiveBannerVisible = false) }
                }
                DashboardEvent.SetDesiredOffering -> {
                    setDesiredOffering()
                }
                is DashboardEvent.LocationSelected -> {
                    viewModelScope.launch { onLocationSelected(it) }
                }
                is DashboardEvent.SubmitLocation -> {
                    apiCallScope.launch { submitLocation(it) }
                }
                is DashboardEvent.SelfDeclarationDismissed -> {
                    viewModelScope.launch { dismissSelfDeclaration() }
                }
                DashboardEvent.SelfDeclarationDisabled -> {
                    apiCallScope.launch { onSelfDeclarationDisabled() }
                }
                DashboardEvent.ShowManualLocationOnboarding -> {
                    viewModelScope.launch { showManualLocationOnboarding(0) }
                }
                // Dismissing the registration restriction replaces the whole restriction state
                // with a plain ACTIVE one.
                DashboardEvent.RegistrationRestrictionDismissed -> {
                    _uiState.update { state ->
                        state.copy(rennoVan = RennoVanState(UserBlockState.ACTIVE))
                    }
                }
                DashboardEvent.OutsideRegionRestrictionDismissed -> {
                    _uiState.update { state -> state.copy(outsideRegionRestriction = null) }
                }
                // Both events clear the single dialog slot, so whichever dialog is currently shown
                // is closed.
                DashboardEvent.UnauthorizedRestrictionDismissed, DashboardEvent.UnauthorizedDialogClosed -> {
                    _uiState.update { state -> state.copy(dialog = null) }
                }
                DashboardEvent.ShowVpnDetectedDialog -> {
                    showVpnDetectedDialog()
                }
                DashboardEvent.VpnDetectedDialogDismissed -> {
                    // This clears the same shared dialog slot. Any dialog set after the VPN dialog
                    // is closed as well.
                    _uiState.update { state -> state.copy(dialog = null) }
                }
                DashboardEvent.IntegrityBlockingDialogDismissed -> {
                    apiCallScope.launch {
                        dismissIntegrityBlockingDialog()
                    }
                }
                DashboardEvent.IntegrityBlockingDialogActionExecuted -> {
                    logIntegrityBlockingDialogActionExecuted()
                }
                DashboardEvent.IntegrityFailed -> {
                    logIntegrityFailed()
                }
            }
        }

    // Declared after eventSink, but the lambda reads it only when an event arrives, which is after
    // construction has finished.
    private var skipLocationCheck = false

    // Returns true only for a found location that is mocked while fake-location detection is
    // enabled in config. Error and Idle states never count as fake.
    private suspend fun isFakeLocation(locationState: LocationState): Boolean =
        try {
            // Used as an expression, so the when must be exhaustive. A new LocationState subtype
            // will not compile until it is handled here.
            when (locationState) {
                is LocationState.Found ->
                    configUseCase.getConfig().fakeLocationDetection is FakeLocationDetection.Enabled &&
                        locationState.locationData.isMock
                is LocationState.Error, LocationState.Idle -> false
            }
        } catch (e: ApiCallError) {
            // A config fetch that fails with ApiCallError is treated as "not fake". Any other
            // exception still propagates to the caller.
            false
        }

    private var isProcessing = false

    private fun removeUserMessage(message: UserMessage) {
        // Removes every entry equal to the message, so duplicates go together.
        _uiState.update { state ->
            state.copy(userMessages = state.userMessages.filter { it != message })
        }
    }

    private fun showUserMessage(message: UserMessage) {
        // Appends without checking for duplicates, so the same message can be queued more than
        // once.
        _uiState.update { state ->
            state.copy(userMessages = state.userMessages + message)
        }
    }

    private suspend fun onSelfDeclarationUpdate(update: SelfDeclarationUpdate) =
        handleSelfDeclarationUpdate(update)

    private suspend fun checkNetworkAccessBeforeGoingOnline() {
        val accessMode = configUseCase().accessMode
        // Without an access restriction or a dialog to show, going online needs no VPN handling
        val canGoOnlineDirectly = accessMode == AccessMode.Unrestricted || !showDialogUseCase()
        if (canGoOnlineDirectly) {
            proceedGoingOnline()
            return
        }
        // A warning still lets the biker go online after it is handled; blocking stops after the
        // handling and never goes online from here.
        when (accessMode) {
            is AccessMode.VpnWarning -> {
                handleVpnAccessMode(accessMode)
                proceedGoingOnline()
            }
            is AccessMode.VpnBlocking -> {
                handleVpnAccessMode(accessMode)
            }
            else -> {
                proceedGoingOnline()
            }
        }
    }

    fun startCheckingBikerOnlineStatus() {
        // Each call launches another collector in apiCallScope, so repeated calls write
        // isBikerOnline from several streams.
        bikerOnlineStatusStreamUseCase()
            .onEach { isOnline ->
                _uiState.update { it.copy(isBikerOnline = isOnline) }
            }
            .launchIn(apiCallScope)
    }

    private suspend fun checkSelfDeclarationIsEnable() {
        // With the feature off the declaration stream is never observed, so the flag stays false.
        if (!isManualLocationFeatureEnabledUseCase()) {
            _uiState.update { it.copy(isSelfDeclarationEnabled = false) }
            return
        }
        // collectLatest keeps this call suspended while the declaration stream is open, and a
        // newer declaration cancels work still running for the previous one.
        locationRepository.observeSelfDeclaration().collectLatest { declaration ->
            if (declaration != null && declaration.isActive()) {
                applySelfDeclaration(declaration)
            } else {
                resetSelfDeclaration()
            }
        }
    }

    private fun startCheckingForShowingLocationDialog() {
        // combine emits only after both flows have emitted once, and the dialog shows only while
        // online mode is on and the biker is reported online. distinctUntilChanged matters because
        // the update below writes to _uiState again; without it, each write would re-emit the same
        // flag and loop.
        combine(
            _uiState.map { it.isInOnlineMode }.distinctUntilChanged(),
            bikerOnlineStatusStreamUseCase()
        ) { isInOnlineMode, isBikerOnline ->
            isInOnlineMode && isBikerOnline
        }.onEach { showLocationDialog ->
            val newState = dismissLocationHint.canDismissLocationHint()
            // canDismissLocationDialog is read again on every emission, so it can change even when
            // the dialog flag does not.
            _uiState.update { state ->
                state.copy(
                    showLocationDialog = showLocationDialog,
                    canDismissLocationDialog = newState
                )
            }
        }.launchIn(apiCallScope)
    }

    private suspend fun checkSelfDeclarationShowcaseState() {
        _uiState.update {
            val selfDeclarationShowcaseState = isShowcaseShownUseCase(ShowcaseKey.SelfDeclaration)
            // The manual location check is only needed while the showcase has not been shown yet
            val showManualLocation = if (selfDeclarationShowcaseState) {
                false
            } else {
                isManualLocationFeatureEnabledUseCase.invoke()
            }
            it.copy(
                showManualLocation = showManualLocation
            )
        }
    }

    private fun startObservingOffers() {
        // Each emission replaces the count with that list's size; an empty list resets it to zero.
        offeringCommonUseCase().onEach { offers ->
            _uiState.update { state ->
                state.copy(offersCount = offers.size)
            }
        }.launchIn(apiCallScope)
    }

    /**
     * A null user id becomes "N/A" instead of an error.
     */
    private suspend fun currentBikerId(): String = userIdUseCase()?.value ?: "N/A"

    private var modalDisplayed: Boolean = false

    fun startObservingOngoingDeliveries() {
        // Only emptiness matters here. Each call starts another collector in apiCallScope, so repeated
        // calls write the same flag more than once.
        ongoingDeliveriesStream()
            .map { it.isNotEmpty() }
            .onEach { hasOngoingDeliveries ->
                _uiState.update { state ->
                    state.copy(hasOngoingDeliveries = hasOngoingDeliveries)
                }
            }
            .launchIn(apiCallScope)
    }

    suspend fun updateOnlineStatus(online: Boolean) {

        _uiState.update { it.copy(isToggleAirPollutionLoading = true) }
        trackingUseCase(online)
    }

    suspend fun toggleBikerOnlineStatus() {
        val newOrientationState = !isOnline()
        try {
            if (newOrientationState) {
                // Location is only required when going online; going offline skips this step.
                locationHelperUseCase()
            }

            // UI state flips only after the server update returns, so a failed request leaves isOnline
            // unchanged.
            updateBikerOnlineStatusUseCase(newOrientationState)
            _uiState.update { it.copy(isOnline = newOrientationState, isOnlineSwitching = false) }
            // Offering refresh runs only after a successful status change.
            offeringUseCase()
        } catch (exception: ApiCallError) {
            // HTTP 422 (Unprocessable Entity)
            if (exception is ApiCallError.ClientError.Other && exception.code == 422) {
                recoverFromOnlineStatusError()
            }
            _uiState.update { it.copy(isOnlineSwitching = false) }
            showUserMessage(exception.toUserMessage())
        }
    }

    suspend fun toggleBypassAirPollutionZone(bypass: Boolean) {
        _uiState.update { it.copy(isToggleAirPollutionLoading = true) }
        try {
            trackingStatusUseCase(AreaZone.AIR_POLLUTION, bypass)
        } finally {
            // The cache is refreshed whether or not the toggle succeeded
            updateApplicationCacheUseCase()
        }
        _uiState.update { it.copy(isToggleAirPollutionLoading = false) }
    }

    fun onActionClicked(event: DashboardUiEvent.ActionClicked) {
        val action = event.item.action
        // Only link actions are supported; any other action throws IllegalStateException, and the
        // check smart-casts action so url is readable.
        check(action is Action.Link)
        val uri = Uri.parse(action.url)
        updateNavigation { it.copy(uri = uri) }
    }

    suspend fun toggleBypassTrafficZone(bypass: Boolean) {
        // Shares the air-pollution loading flag, so both zone toggles drive the same indicator.
        _uiState.update { it.copy(isToggleAirPollutionLoading = true) }
        try {
            trackingStatusUseCase(AreaZone.TRAFFIC, bypass)
        } finally {
            // The cache is refreshed whether or not the toggle succeeded
            updateApplicationCacheUseCase()
        }
        _uiState.update { it.copy(isToggleAirPollutionLoading = false) }
    }

    fun dismissDialog() {
        // Only visibility is cleared; the rest of the dialog state stays for the next show.
        _uiState.update { it.copy(dialogState = it.dialogState.copy(isVisible = false)) }
    }

    private suspend fun fetchBanDetails() {
        updateBlockSummary { state -> state.copy(isLoading = true) }
        try {
            // The restriction request is abandoned after 6000 ms and reported as a "timeout".
            val blockSummary = withTimeout(TIMEOUT_DURATION) {
                rennoVanUseCase()
            }
            if (blockSummary != null) {
                val currentBlockState = blockSummary.getBlockedState().blockState
                updateBlockSummary { state ->
                    state.copy(
                        isLoading = false,
                        blockState = currentBlockState,
                        blockSummaryResponse = blockSummary,
                    )
                }
                // The block state is passed on only after the UI state holds the same value.
                blockStateUseCase(currentBlockState)
            } else {
                // A null summary counts as a failure and is reported with the source
                // "empty_response".
                showText(UiText.Resource(R.string.message_unknown_error))
                reportRestrictionFlowError(
                    error = ApiCallError.InvalidDataError("Empty block summary response"),
                    source = "empty_response"
                )
            }
        } catch (error: ApiCallError) {
            showText(error.toApiCallErrorText().getErrorMessage())
            reportRestrictionFlowError(error, "api_error")
        } catch (error: TimeoutCancellationException) {
            showText(UiText.Resource(R.string.message_server_error_occurred))
            reportRestrictionFlowError(error, "timeout")
        } catch (error: CancellationException) {
            // Coroutine cancellation is rethrown so the general Exception catch below cannot
            // swallow it and keep a cancelled coroutine running.
            throw error
        } catch (error: Exception) {
            showText(UiText.Resource(R.string.message_unknown_error))
            reportRestrictionFlowError(error, "unknown")
        }
    }

    fun updateBlockSummary(reducer: (BlockSummaryState) -> BlockSummaryState) {
        // update retries the lambda if the state changed concurrently, so the reducer may run more
        // than once and should have no side effects.
        _uiState.update { state ->
            state.copy(blockSummaryState = reducer(state.blockSummaryState))
        }
    }

    private fun updateLocationHint(featureFlag: FeatureFlagsConfig) {
        // When the hint is not enabled, the existing location hint is left unchanged.
        if (featureFlag.locationHintConfig is LocationHintConfig.Enable) {
            val displayDuration = (featureFlag.locationHintConfig as LocationHintConfig.Enable).displayDuration
            val updateInterval = featureFlag.locationConfig.updateInterval
            _uiState.update { state ->
                state.copy(
                    locationHint = state.locationHint.copy(
                        updateInterval = updateInterval,
                        displayDuration = displayDuration
                    )
                )
            }
        }
    }

    fun updateLastLocation(reducer: (LastLocation) -> LastLocation) {
        _uiState.update { state ->
            state.copy(lastLocation = reducer(state.lastLocation))
        }
    }

    private suspend fun fillProfileInfo() {
        // Only ApiCallError is caught here; any other exception propagates to the caller.
        val profile = try {
            userAccountUseCase()
        } catch (error: ApiCallError) {
            null
        }
        // On an API error the previous profileInfo is kept, but profileImageUrl is reset to null.
        _uiState.update { state ->
            state.copy(
                profileInfo = profile?.info ?: state.profileInfo,
                profileImageUrl = profile?.details?.photoUrl?.toString()
            )
        }
        when {
            profile != null -> {
                loginToWebEngage(profileDetails = profile.details)
            }

        }
    }

    private fun updateFeatureFlags(
        featureFlag: FeatureFlagsConfig,
        profile: UserAccount,
    ) {
        _uiState.update { state ->

            val userFlags = UserFlags(
                userSettings = featureFlag.userSettings,

                // Tags and the account type are compared without dashes, underscores and case.
                canShowCashbackBadge = featureFlag
                    .cashbackAccountTypes
                    .any { tag ->
                        tag.replace("-", "").lowercase(Locale.ROOT) ==
                                profile.accountType.name.replace("_", "").lowercase(Locale.ROOT)
                    },
                canShowCustomerReviews = featureFlag.isCustomerReviewsEnabled,
                canShowCashBackBadge = featureFlag.isCashbackBadgeEnabled,
            )

            // Applying the flags also marks the config as no longer loading.
            state.copy(
                userFlags = userFlags,
                isConfigLoading = false,
                isQualityControlModuleActive = featureFlag.qualityControlConfig.isEnabled,
                isRennoVanModuleActive = featureFlag.rennoVanConfig is ThreeArgLambda.Enable,
                isInboxModuleActive = featureFlag.inboxConfig.isEnabled,
            )
        }
    }

    fun getActiveReservedShiftList() {
        apiCallScope.launch {
            try {
                val isEnabled = configUseCase.execute().shiftConfig().isEnabled()
                // With shifts disabled the current list is left untouched rather than cleared.
                if (!isEnabled) return@launch

                val allShifts = reservedShiftsUseCase.execute()
                // A null isReserved counts as not reserved.
                val activeShiftsExist = allShifts.any { it.isReserved() == true }

                // With an active shift only active items are shown, otherwise upcoming ones.
                val activeOrUpcomingItems = allShifts.mapNotNull { shift ->
                    val mapped = mapReservedShift(shift, shiftTimeProvider)
                    val item = mapped.item()
                    item?.takeIf {
                        // Items whose kind is null are always dropped, whichever mode applies.
                        item.kind() != null && when {
                            activeShiftsExist && mapped.isActive() == true -> true
                            // Without an active shift, only items both before their time and
                            // flagged upcoming are kept.
                            !activeShiftsExist && item.kind() == RelativeTime.Before && mapped.isUpcoming() == true -> true
                            else -> false
                        }
                    }
                }

                // The whole list is replaced, so shifts missing from the new result disappear.
                _uiState.update {
                    it.copy(
                        items = activeOrUpcomingItems.mapNotNull { item -> item.shift() }
                    )
                }
            } catch (e: ApiCallError) {
                // Failures leave the current shift list unchanged.
            }
        }
    }

    fun updateErrorState(t: ErrorInfo) {
        _uiState.update {
            it.copy(
                isBottomSheetVisible = true,
                bottomSheet = DashboardSheet.Error(t.message()),
            )
        }
    }

    fun desiredOfferingCancelledMessage(): UserMessage = UserMessage(
        message = UiText.of(R.string.desired_offering_cancelled),
        tone = UserMessage.Tone.Error,
    )

    private suspend fun updateStateWithInactiveManualLocation() {
        _uiState.update {
            it.copy(
                isBottomSheetVisible = true,
                bottomSheet = DashboardSheet.InactiveManualLocation(locationFlowUseCase.flow().first()),
            )
        }
    }

    private suspend fun getUserBalance() {
        try {
            val wallet = walletUseCase.execute()
            val balance = wallet.balance()
            _uiState.update {
                it.copy(
                    balance = formatBalance(balance),
                )
            }
        } catch (t: ApiCallError) {
            // On failure the previous balance stays shown.
            showUserMessage(t.toUiMessage())
        }
    }

    fun applyUserBlockState(state: UserBlockState) {
        // Only userBlockState changes; the rest of the summary is kept.
        updateBlockSummary { summary -> summary.copy(userBlockState = state) }
    }

    fun handleVpnBlockingPrimaryAction() {
        val currentStateBlockingState = uiState.value.blockingState
        // Other blocking states ignore this action.
        if (currentStateBlockingState !is BlockingState.Vpn) return

        // VPN status is re-read at click time and logged whether or not it is still on, so each
        // retry leaves a crash-reporter event.
        val isVpnEnabled = vpnDetector.isVpnEnabled()
        CrashReporterProvider.get().log("vpn detection retry clicked") { event ->
            event.vpnEnabled = isVpnEnabled
        }
        // The VPN block is cleared and the dashboard refreshed only once VPN is off; otherwise the
        // block stays as it was.
        if (!isVpnEnabled) {
            _uiState.update {
                it.copy(
                    blockingState = null,
                )
            }
            apiCallScope.launch {
                refreshDashboardData()
            }
        }
    }

    fun calculateLocationState(lastLocation: kotlinx.datetime.Instant): LocationUiState {
        val lastUpdateDuration = ku.l_2.a(
            lastLocation,
            eh.b_2.a(kotlinx.datetime.Clock.System).a(),
            ku.g.Companion.a(),
        )
        val threshold = uiState.value.locationConfig.maxLocationAge
        // The age check is skipped when the threshold equals Duration.c(). Otherwise a location
        // older than the threshold goes back to Loading with the update flag set.
        if (threshold != Duration.c() && lastUpdateDuration > threshold.y()) {
            return LocationUiState.Loading(update = true)
        }
        // A location that is fresh enough keeps its current UI state, with only the update flag
        // cleared.
        return LocationUiState.update(_uiState.value.locationUiState, false)
    }

    fun isOnline() = uiState.value.isOnline()

    private suspend fun loadIbanVerificationStatus() {
        val verificationResponse = ibanRepository.getVerificationStatus()
        val status = verificationResponse?.status
        // A null response writes a null status, replacing any earlier one.
        _uiState.update {
            it.copy(ibanVerificationState = status)
        }
    }

    private suspend fun loadUserCurrentLocation() {
        val state = try {
            resolveLocationState(
                locationSettingsUseCase().first(),
                _uiState.value.locationUiState,
            )
        } catch (e: NoSuchElementException) {
            // When the flow completes without emitting, first() throws; that case leaves the
            // location state untouched.
            null
        } ?: return
        updateLastLocation { state }
        if (state !is LocationUiState.Shown) return
        // Drop the update flag of a freshly shown location after a short while
        delay(2.seconds)
        updateLastLocation { LocationUiState.update(it, false) }
    }

    fun resolveLocationState(
        location: LocationState,
        previous: LocationUiState,
        postLocationProcess: ((kotlinx.datetime.Instant) -> LocationUiState)? = null,
    ): LocationUiState = when {
        // Offline, the incoming location is ignored and the previous state is kept, with its
        // update flag cleared.
        isOnline() -> {
            when (location) {
                is LocationState.Error -> LocationUiState.Loading(update = true)

                is LocationState.Found -> {
                    val cartography = location.location.time
                    // A caller-supplied postLocationProcess replaces the default conversion to a
                    // shown address.
                    if (postLocationProcess != null) {
                        postLocationProcess(cartography)
                    } else {
                        val address = ch.k_2.c(cartography, ch.i_2.a.x())
                        LocationUiState.Shown(address, update = true)
                    }
                }

                // Idle still shows an address, but never with the update flag set.
                LocationState.Idle -> {
                    val address = ch.k_2.c(eh.b_2.a(kotlinx.datetime.Clock.System).a(), ch.i_2.a.x())
                    LocationUiState.Shown(address, update = false)
                }
            }
        }

        else -> {
            LocationUiState.update(previous, false)
        }
    }


    fun loginToWebEngage(personalInfo: PersonalInfo) {
        apiCallScope.launch {
            // distinctUntilChanged passes only changed login states to the collector.
            webEngageUseCase().distinctUntilChanged()
                .collect(LoginStateCollector(this@DashboardViewModel, personalInfo))
        }
    }

    private suspend fun onKeyShowcased(key: ShowcaseKey) {
        // The key is persisted first; only the keys listed below change the UI state, and any
        // other key leaves it unchanged.
        setShowcaseShownUseCase(key)
        _uiState.update {
            when (key) {
                ShowcaseKey.IncentiveDashboard -> it.copy(
                    showcaseFlags = it.showcaseFlags.copy(
                        currentShowcase = key to false,
                    )
                )

                ShowcaseKey.AppMenuButton -> it.copy(
                    showMenuIconShowcase = false,
                )

                ShowcaseKey.AppMenuButtonLoyalty -> it.copy(
                    showMenuLoyaltyShowcase = false,
                )

                ShowcaseKey.AppMenuButtonSetting -> it.copy(
                    showMenuSettingShowcase = false,
                )

                ShowcaseKey.SelfDeclaration -> it.copy(
                    showSelfDeclarationShowcase = false,
                )

                // This flag records that the showcase happened, so it becomes true where the
                // others become false.
                ShowcaseKey.DesiredOfferingFab -> it.copy(
                    isDesiredOfferingFabShowcased = true,
                )

                else -> it
            }
        }
    }

    private suspend fun proceedGoingOnline() {
        _uiState.update { it.copy(iAmGoingOnline = true) }
        val locationState = lastAvailableLocation()
        // The fake-location check blocks only going online; an online biker can always go offline.
        if (isFakeLocationReceived(locationState) && isOnline().not()) {
            logger().info("showing fake bikerLocation warning")
            showUserMessage(
                UserMessage(
                    description = UiText.fromResource(R.string.label_fake_location_description),
                    tone = UserMessage.Tone.Error,
                )
            )
            // Only this early exit resets iAmGoingOnline here; the toggle path leaves it set.
            _uiState.update { it.copy(iAmGoingOnline = false) }
            return
        }
        logger().info(if (isOnline()) "going offline" else "going online") {
            tag = "Biker Online Status"
        }
        toggleBikerOnlineStatus()
        // isOnline() is read again after the toggle, and location settings are loaded only when it
        // reports offline.
        if (isOnline()) return
        val locationSettings = locationUseCase()
        _uiState.update {
            it.copy(locationSettings = locationSettings)
        }
    }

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

    private suspend fun reportRestrictionCtaClicked(reason: RestrictionReason) {
        // The biker id is read before logging, so a failure there means no event is sent.
        val bikerId = getBikerId()
        getAnalytics().logEvent("restriction_cta_clicked") {
            addRestrictionCtaClickedParams(bikerId, reason, it)
        }
    }

    private suspend fun reportRestrictionFlowError(error: Throwable, step: String) {
        val bikerId = getBikerId()
        getAnalytics().logEvent("restriction_flow_error") {
            addRestrictionFlowErrorParams(bikerId, step, error, it)
        }
    }

    private suspend fun reportRestrictionScreenViewed() {
        // Logs nothing unless the account is currently in the Restricted state.
        val restricted = _uiState.value.accountState.restrictionState as? RestrictionUiState.Restricted
            ?: return
        val restriction = restricted.restriction
        val blockState = restriction.status.blockState
        val isPermanent = restriction.status.isPermanent
        // Only the first reason is reported; with no reasons nothing is logged.
        val reason = restriction.reasons.firstOrNull() ?: return
        val bikerId = getBikerId()
        // A ban outranks the permanent flag; anything else is a regular block.
        val restrictionType = when {
            blockState == UserBlockState.BANNED -> "ban"
            isPermanent -> "permanent"
            else -> "block"
        }
        getAnalytics().logEvent("restriction_screen_viewed") {
            addRestrictionScreenViewedParams(bikerId, restrictionType, reason, it)
        }
    }

    fun setCountdownRunning(isRunning: Boolean) {
        // Changes only isRunning and keeps the other countdown fields.
        _uiState.update { it.copy(countdown = it.countdown.copy(isRunning = isRunning)) }
    }

    private suspend fun cacheDesiredOfferingConfig() {
        // Loading is set before the repository call so the state shows it while caching runs.
        _uiState.update { it.copy(desiredOffering = it.desiredOffering.copy(isLoadingConfig = true)) }
        try {
            desiredOfferingPreferenceRepository.cacheConfig()
            _uiState.update { it.copy(desiredOffering = it.desiredOffering.copy(isConfigCached = true)) }
        } finally {
            // Runs even when cacheConfig throws, so the loading flag never stays set;
            // isConfigCached above is set only on success.
            _uiState.update { it.copy(desiredOffering = it.desiredOffering.copy(isLoadingConfig = false)) }
        }
    }

    fun cancelDesiredOffering() {
        apiCallScope.launch {
            try {
                DesiredOfferingLogger.log("user requested")
                _uiState.update { it.copy(desiredOffering = it.desiredOffering.copy(isCancelling = true)) }
                desiredOfferingPreferenceRepository.cancel(CancellationReason.USER_REQUESTED)
                // Reached only if cancel returns normally, so a failed cancel shows no cancelled
                // message.
                _uiState.update { it.copy(messages = it.messages + cancelledOfferingMessage) }
            } finally {
                // Cleared in finally so a failed cancel still drops the cancelling state; the
                // error itself still leaves the coroutine.
                _uiState.update { it.copy(desiredOffering = it.desiredOffering.copy(isCancelling = false)) }
            }
        }
    }

    fun showRestrictionMessage(message: UiText) {
        updateRestrictionSheet { withRestrictionMessage(message, it) }
    }

    /**
     * Shows the VPN warning and logs that it was shown.
     */
    fun showVpnWarning(warningText: VpnWarning) {
        _uiState.update {
            it.copy(vpnWarning = warningText)
        }
        // The state is set first, so the warning is in the UI before the reporter call runs.
        getReporter().log("vpn warning shown") {
            it.attach(warningText)
        }
    }

    fun checkLocationSettingStatus() {
        // This runs in apiCallScope, so isLocationOn changes only after the launched coroutine
        // finishes.
        apiCallScope.launch {
            // update reruns this block if another writer changes the state first, so the location
            // check can run more than once per call.
            _uiState.update {
                it.copy(isLocationOn = locationUseCase())
            }
        }
    }

    private suspend fun checkDesiredOfferingFabShowcaseState() {
        // The repository lookup sits inside update, so it can also repeat on a concurrent state
        // change.
        _uiState.update {
            it.copy(
                isDesiredOfferingFabShowcaseShown = showcaseRepository.isShown(ShowcaseKey.DesiredOfferingFab)
            )
        }
    }

    private suspend fun checkBikerBanStateWithConfig() {
        val isBanForAllServices = configUseCase().bannedForAllServices
        // Only a true flag writes BANNED; a false flag leaves the stored block state untouched
        // rather than clearing it.
        if (isBanForAllServices) {
            blockStateUseCase(UserBlockState.BANNED)
        }
    }

    companion object {
        private fun EventParams.putDashboardScreen() {
            put("screen", "dashboard")
        }

        private fun EventParams.putBlockInfo(userId: String, blockInfo: BlockInfo) {
            put("user_id", userId)
            put("type", blockInfo.type.eventName())
            put("reason", blockInfo.reason)
            put("cta_type", blockInfo.cta.typeName())
            val destination = blockInfo.cta.destination()
            // A missing destination is sent as an empty string, so the key is always present in
            // the event.
            put("destination", destination ?: "")
        }

        private fun EventParams.putError(userId: String, errorType: String, error: Throwable) {
            put("user_id", userId)
            put("error_type", errorType)
            // A throwable without a message is logged as an empty string.
            put("message", error.message ?: "")
        }

        private fun EventParams.putBlockReason(userId: String, type: String, blockInfo: BlockInfo) {
            put("user_id", userId)
            put("type", type)
            put("reason", blockInfo.reason)
        }

        private fun EventParams.putAccessMode(accessMode: AccessMode) {
            // Writes the screen key itself, the same value putDashboardScreen writes.
            put("screen", "dashboard")
            put(
                "access_mode",
                when (accessMode) {
                    AccessMode.Unrestricted -> "unrestricted"
                    is AccessMode.VpnWarning -> "vpn_warning"
                    is AccessMode.VpnBlocking -> "vpn_blocking"
                },
            )
        }

        private fun disableToggle(state: ToggleState): ToggleState =
            ToggleState.withEnabled(state, false)

        private fun showMessage(text: UiText, state: DashboardState): DashboardState =
            state.copy(message = DashboardMessage.Text(text))

        private val TIMEOUT_DURATION: Long = 6000L
    }
}
