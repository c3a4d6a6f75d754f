/*
 * Gathers many streams into one MainUiState: theme, offers with delivery engagement, notes, biker
 * location and online status, user account, token refresh state, vehicle profile and order status
 * messages. Each collector is started in init and writes its own fields through _uiState.update.
 * UI events arrive through eventSink, which maps each MainAction to a coroutine or to a direct
 * state change. AppStartupDone fetches the remote config once and uses it, in order, for the map
 * type, Sentry, Firebase topics, quality control and notification polling. It then stays suspended
 * in the FCM token observer.
 */
package com.valdetia.biker.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.valdetia.account.domain.usecase.ObserveUserAccountUseCase
import com.valdetia.biker.GetNameOfCurrentAppThemeUseCase
import com.valdetia.biker.domain.LogOutUseCase
import com.valdetia.biker.notification.polling.NotificationPollingCanceller
import com.valdetia.biker.notification.polling.NotificationPollingScheduler
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.usecase.EmitRefreshingUserTokenStateUseCase
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.config.domain.model.feature.SentryConfig
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.delivery.proceed.isDeliveryExperimentEnabled
import com.valdetia.delivery.proceed.usecase.AddReadyToDeliveryQueueUseCase
import com.valdetia.delivery.proceed.usecase.IsBikerEngagedWithDeliveryStreamUseCase
import com.valdetia.delivery.proceed.usecase.StoreReadyToDeliveryUseCase
import com.valdetia.location.domain.usecase.GetCurrentLocationUseCase
import com.valdetia.location.domain.usecase.ObserveLocationUseCase
import com.valdetia.location.domain.usecase.RegisterLocationObserverUseCase
import com.valdetia.location.domain.usecase.SetLocationEnabledUseCase
import com.valdetia.location.domain.usecase.StartLocationUseCase
import com.valdetia.location.domain.usecase.StopLocationUseCase
import com.valdetia.messaging.channel.data.firebase.GetFirebaseTokenUseCase
import com.valdetia.messaging.channel.domain.firebase.usecase.ObserveFirebaseTokenUseCase
import com.valdetia.messaging.channel.domain.firebase.usecase.SentFirebaseTokenDailyRegistrationUseCase
import com.valdetia.messaging.channel.domain.firebase.usecase.SubscribeToFirebaseTopicsUseCase
import com.valdetia.messaging.channel.domain.firebase.usecase.UpdateFirebaseTokenUseCase
import com.valdetia.messaging.repository.domain.model.NotificationType
import com.valdetia.messaging.repository.domain.usecase.GetMessagingChannelsUseCase
import com.valdetia.messaging.repository.domain.usecase.MessagingChannelStreamUseCase
import com.valdetia.messaging.repository.domain.usecase.PushFakeDataMessageUseCase
import com.valdetia.note.domain.model.Note
import com.valdetia.note.domain.model.NoteType
import com.valdetia.offering.common.domain.usecase.OfferFlowUseCase
import com.valdetia.permissionmanager.domain.usecase.AreRequiredPermissionsGrantedUseCase
import com.valdetia.qualitycontrol.domain.usecase.StartQualityControlStreamUseCase
import com.valdetia.sentry.domain.usecase.ReportSentryUserProfileUseCase
import com.valdetia.sentry.domain.usecase.SentryInitializer
import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusSingleShotUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.useraccount.domain.usecase.ObserveVehiclesUseCase
import app.device2.OpenGlSupportChecker
import app.config.feature2.EmptyConfig
import app.config.feature2.MapConfig
import app.config.feature2.MapType
import app.config.feature2.NotificationPollingConfig
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import location2.ProviderResult
import location2.LocationState
import app.logging2.DefaultPlugins.instance as Logger
import note.DeleteNoteUseCase
import note.GetNoteUseCase
import note.ObserveNotesUseCase
import note.UpdateNoteUseCase
import app.domain.model.isPackagePooling
import orderstatus.OrderStatusChangeTypeParser
import remoteconfig.RemoteConfig
import app.theme.DarkThemeStore

/**
 * Constructor parameters without val (bikerStreamProfile, isBikerEngagedWithDeliveryStream,
 * getNoteStream, getOffersStream, emitRefreshingUserTokenStateUseCase) are read only inside init.
 * The rest are kept as properties for eventSink and the helper methods.
 */
@HiltViewModel
class MainViewModel @Inject internal constructor(
    internal val resetDeliveryList: StoreReadyToDeliveryUseCase,
    internal val addReadyToDeliveryQueueUseCase: AddReadyToDeliveryQueueUseCase,
    private val updateFirebaseToken: UpdateFirebaseTokenUseCase,
    private val isFirebaseTokenRegistrationRequired: ObserveFirebaseTokenUseCase,
    private val subscribeToFirebaseTopicsUseCase: SubscribeToFirebaseTopicsUseCase,
    internal val pushFakeDataMessageUseCase: PushFakeDataMessageUseCase,
    private val getClientLocationStream: ObserveLocationUseCase,
    private val getBikerOnlineStatusStream: GetBikerOnlineStatusStreamUseCase,
    internal val getRemoteConfig: FetchRemoteConfigUseCase,
    internal val getBikerOnlineStatusSingleShotUseCase: GetBikerOnlineStatusSingleShotUseCase,
    private val refreshLocationUseCase: SetLocationEnabledUseCase,
    internal val logOutUseCase: LogOutUseCase,
    internal val noteShownUseCase: UpdateNoteUseCase,
    internal val ignoreNoteUseCase: DeleteNoteUseCase,
    private val isNoteIgnored: GetNoteUseCase,
    private val enableLocationSettings: GetCurrentLocationUseCase,
    private val areRequiredPermissionsGranted: AreRequiredPermissionsGrantedUseCase,
    private val getFilteredReceivedMessageStream: MessagingChannelStreamUseCase,
    private val orderStatusChangeTypeParser: OrderStatusChangeTypeParser,
    private val startLocationProviderUseCase: StartLocationUseCase,
    private val stopLocationProviderUseCase: StopLocationUseCase,
    private val registerLocationObserverUseCase: RegisterLocationObserverUseCase,
    private val stopSoundAndVibration: SoundPlaybackUseCase,
    private val startQualityControlStream: StartQualityControlStreamUseCase,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    private val sentFCMTokenDailyRegistrationUseCase: SentFirebaseTokenDailyRegistrationUseCase,
    private val scheduleNotificationPolling: NotificationPollingScheduler,
    private val cancelNotificationPolling: NotificationPollingCanceller,
    private val openGLSupportChecker: OpenGlSupportChecker,
    private val getUserAccountStream: ObserveUserAccountUseCase,
    val darkThemeConfigDataSource: DarkThemeStore,
    bikerStreamProfile: ObserveVehiclesUseCase,
    isBikerEngagedWithDeliveryStream: IsBikerEngagedWithDeliveryStreamUseCase,
    getNoteStream: ObserveNotesUseCase,
    getOffersStream: OfferFlowUseCase,
    emitRefreshingUserTokenStateUseCase: EmitRefreshingUserTokenStateUseCase,
    private val initializeSentryUseCase: SentryInitializer,
    private val getNameOfCurrentAppTheme: GetNameOfCurrentAppThemeUseCase,
    private val reportSentryUserProfileUseCase: ReportSentryUserProfileUseCase,
    private val getSampleOfferLabels: GetMessagingChannelsUseCase,
) : BaseViewModel2<MainUiState>(initialState = MainUiState()) {

    // Read by the offer collector on every emission; while it is null, shouldShowOnLockScreen is
    // always false.
    var bikerSession: RemoteConfig? = null

    // getChannels runs on first access, and that result is kept for the life of the view model.
    val offerLabels by lazy { getSampleOfferLabels.getChannels() }

    init {
        // Collected in viewModelScope, unlike most collectors below, which run in apiCallScope;
        // every theme emission only replaces userPreferredTheme.
        viewModelScope.launch {
            darkThemeConfigDataSource.stream.collect { theme ->
                _uiState.update {
                    it.copy(
                        userPreferredTheme = theme,
                    )
                }
            }
        }
        // combine waits until both flows have emitted once, then re-evaluates on each new value
        // from either side.
        combine(getOffersStream.getOfferFlow(), isBikerEngagedWithDeliveryStream.engagementStream(), ::Pair)
            .onEach { (offeringList, isBikerEngaged) ->
                val anyOfferExcludingInRideOffer = offeringList.isNotEmpty() && !isBikerEngaged
                val anyOffer = offeringList.isNotEmpty()
                // With the experiment on, a biker without a free offer only counts package pooling offers
                val isPackagePoolingExperimentEnabled = bikerSession?.let { remoteConfig ->
                    if (remoteConfig.isDeliveryExperimentEnabled()) {
                        // With the experiment on, offers [regular] with engaged = true give any
                        // pooling = false, so false; the same list with engaged = false gives
                        // true; an empty list gives false either way, since any on an empty list
                        // is false.
                        if (offeringList.isEmpty() || isBikerEngaged) offeringList.any { it.isPackagePooling() } else true
                    } else {
                        // With the experiment off, the flag only reflects whether any offer
                        // exists.
                        offeringList.isNotEmpty()
                    }
                } ?: false

                // All three offer flags are set in one update, so observers never see a mix of old
                // and new values.
                _uiState.update {
                    it.copy(
                        hasAnyNonInRideOffer = anyOfferExcludingInRideOffer,
                        hasAnyOffer = anyOffer,
                        shouldShowOnLockScreen = isPackagePoolingExperimentEnabled,
                    )
                }
            }
            .launchIn(apiCallScope)

        getNoteStream
            .observeNotes()
            .onEach { note ->
                _uiState.update {
                    // shouldShowNote suspends, since it may query isNoteIgnored, so each note's
                    // visibility is computed before the state changes.
                    it.copy(
                        currentNote = note,
                        isNoteVisible = shouldShowNote(note),
                    )
                }
            }
            .launchIn(apiCallScope)

        // Both helpers only launch collectors with launchIn and return at once, so init continues
        // without waiting.
        getBikerLocationStream()
        shouldShowBikerIcon()
        // A null account means logged out: shouldNavigateToLogin becomes true, and any later
        // non-null account sets it back to false.
        getUserAccountStream.getUserAccountFlow()
            .map { it == null }
            .onEach { hasLoggedOut ->
                _uiState.update {
                    it.copy(shouldNavigateToLogin = hasLoggedOut)
                }
            }
            .launchIn(apiCallScope)

        // distinctUntilChanged drops repeated equal token states, so the UI state changes only on
        // a real transition.
        emitRefreshingUserTokenStateUseCase.events
            .distinctUntilChanged()
            .onEach {
                _uiState.update { state ->
                    state.copy(refreshingTokenState = it)
                }
            }
            .launchIn(viewModelScope)
        // distinctUntilChanged compares the whole profile, so a profile change that leaves
        // mainDeliveryCategory the same still triggers an update with an equal value.
        bikerStreamProfile.execute()
            .distinctUntilChanged()
            .onEach {
                _uiState.update { state ->
                    state.copy(
                        bikerCurrentDeliveryCategory = it.mainDeliveryCategory,
                    )
                }
            }.launchIn(apiCallScope)
        // observeOrderStatusNotifications suspends in collect, so it needs its own coroutine;
        // otherwise the daily registration launch below would never be reached.
        apiCallScope.launch {
            observeOrderStatusNotifications()
        }
        apiCallScope.launch {
            sentFCMTokenDailyRegistrationUseCase.sendDailyRegistration()
        }
    }

    /**
     * Handles the incoming [MainAction] events and processes them.
     */
    val eventSink: (MainAction) -> Unit = { event ->
        when (event) {
            is MainAction.NewDelivery ->
                apiCallScope.launch {
                    handleNewDelivery(event)
                }
            is MainAction.AppStartupDone -> {
                // The remote config is fetched once here, and every step below reads this same
                // snapshot.
                Logger.info(message = "App startup done event triggered")
                apiCallScope.launch {
                    val remoteConfig = getRemoteConfig.fetch()
                    updateMapType(remoteConfig.mapConfig)
                    initializeSentry(remoteConfig.sentryConfig)
                    subscribeToFirebaseTopicsUseCase.subscribe(remoteConfig.cloudMessagingConfig.topics)
                    // Receives viewModelScope rather than the apiCallScope this coroutine runs in.
                    startQualityControlStream.start(viewModelScope)
                    (remoteConfig.notificationPollingConfig as? NotificationPollingConfig.Enabled)
                        ?.let(scheduleNotificationPolling::schedule)
                        ?: cancelNotificationPolling.cancel()
                    // Must stay last: the observer collects without end, so any step after it
                    // would never run.
                    fcmTokenRegistrationObserver()
                }
            }
            MainAction.SplashScreenBypassed ->
                apiCallScope.launch {
                    // Sets the service flag only when the biker is online; otherwise nothing
                    // changes.
                    callBikerServiceWithLocationCommand()
                }
            is MainAction.SendTestNotification ->
                apiCallScope.launch {
                    handleSendTestNotification(event)
                }

            is MainAction.NoteShown ->
                apiCallScope.launch {
                    // A null selectedNoteAction makes this a no-op.
                    event.selectedNoteAction?.let { noteShownUseCase(it) }
                }
            is MainAction.NoteIgnored ->
                apiCallScope.launch {
                    ignoreNoteUseCase(event.note)
                }
            MainAction.CheckRequiredPermissionsGranted ->
                apiCallScope.launch {
                    checkRequiredPermissionsGranted()
                }

            MainAction.Logout ->
                apiCallScope.launch {
                    // Polling is cancelled and the delivery list is reset before the account is
                    // logged out.
                    cancelNotificationPolling.cancel()
                    resetDeliveryList()
                    logOutUseCase()
                }

            is MainAction.LocationPermissionGranted ->
                apiCallScope.launch {
                    checkRequiredPermissionsGranted()
                }
            is MainAction.LocationSettingStatus ->
                apiCallScope.launch {
                    handleLocationSettingStatus(event)
                }

            is MainAction.StopSoundAndVibration -> {
                // Runs on the calling thread, with no coroutine launched.
                stopSoundAndVibration.playOrStop()
            }

            is MainAction.DismissFakeLocationBottomSheet -> _uiState.update {
                it.copy(shouldShowFakeLocationBottomSheet = false)
            }

            is MainAction.CheckFakeLocation -> {
                checkFakeLocation()
            }
            MainAction.RefreshLocation -> {
                // The location is only toggled when the last check found the permissions granted.
                if (uiState.value.areRequiredPermissionsGranted) {
                    refreshLocationUseCase.setEnabled(false)
                }
            }
            MainAction.VolumeKeyDebugAction -> apiCallScope.launch {
                // Pushes a fake data message with all three arguments null.
                pushFakeDataMessageUseCase(null, null, null)
            }
            MainAction.DismissTestOfferSelector -> _uiState.update {
                it.copy(shouldShowTestOfferSelector = false)
            }
        }
    }

    // Suspends for as long as the caller's coroutine lives. collectLatest cancels an update still
    // in progress when a new pair arrives. distinctUntilChanged skips pairs equal to the previous
    // one. The token is updated only when registration is required and an account exists.
    private suspend fun fcmTokenRegistrationObserver() {
        combine(
            isFirebaseTokenRegistrationRequired.observe(),
            getUserAccountStream.getUserAccountFlow(),
            ::Pair,
        )
            .distinctUntilChanged()
            .collectLatest { (isFirebaseTokenRegistrationRequired, userAccount) ->
                if (isFirebaseTokenRegistrationRequired && userAccount != null) {
                    updateFirebaseToken.update()
                }
            }
    }

    // Only Success states pass the filter. The location is stored first, then each update is
    // checked for a fake location. That check fetches the remote config and may read the online
    // status. It can only open the fake-location sheet; closing it is done by
    // DismissFakeLocationBottomSheet.
    private fun getBikerLocationStream() {
        getClientLocationStream.observeLocation()
            .filterIsInstance<LocationState.Success>()
            .onEach { locationState ->
                _uiState.update {
                    it.copy(
                        bikerLocationState = it.bikerLocationState.copy(
                            location = locationState.locationSnapshot.location,
                        ),
                    )
                }
            }
            .map { locationState ->
                if (shouldShowFakeLocationHint(locationState)) {
                    _uiState.update {
                        it.copy(shouldShowFakeLocationBottomSheet = true)
                    }
                }
            }.launchIn(apiCallScope)
    }

    // Each online-status emission sets marker visibility directly, so an offline biker hides the
    // marker.
    private fun shouldShowBikerIcon() {
        getBikerOnlineStatusStream
            .invoke()
            .onEach { isIconVisible ->
                _uiState.update {
                    it.copy(
                        bikerLocationState = it.bikerLocationState.copy(
                            isMarkerVisible = isIconVisible,
                        ),
                    )
                }
            }.launchIn(apiCallScope)
    }

    // Only the two reserved-order types pass. Each message is stored together with a type parsed
    // from its messageType name, in one update.
    private suspend fun observeOrderStatusNotifications() {
        getFilteredReceivedMessageStream(
                NotificationType.RESERVED_ORDER_UPDATE,
                NotificationType.RESERVED_ORDER_CANCEL,
            )
            .collect { message ->
                _uiState.update {
                    it.copy(
                        mitaFenDataMessage = message,
                        orderStatusType = orderStatusChangeTypeParser.parse(message.messageType.name),
                    )
                }
            }
    }

    private fun checkFakeLocation() {
        // The claim flag is set before location is re-enabled, so it is already in the state when
        // the new location arrives.
        _uiState.update { it.copy(isClaimRealLocation = true) }
        refreshLocationUseCase.setEnabled()
    }

    // Devices reporting OpenGL ES 3 keep the configured map type, and others fall back to
    // GoogleMap. If the check throws IllegalStateException, the configured type is used anyway;
    // other exceptions propagate to the caller.
    internal fun updateMapType(mapConfig: MapConfig) {
        val mapType = try {
            if (openGLSupportChecker.supportsOpenGlEs3()) mapConfig.type else MapType.GoogleMap
        } catch (e: IllegalStateException) {
            mapConfig.type
        }
        _uiState.update {
            it.copy(mapType = mapType)
        }
    }

    // API errors are only logged here; no UI state is changed.
    override fun handleApiCallError(error: ApiCallError) {
        Logger.error(throwable = error, message = "Error in MainViewModel -> handleApiCallError")
    }

    internal suspend fun callBikerServiceWithLocationCommand() {
        // first() suspends until the online-status stream emits, then takes that single value.
        val isBikerOnline = getBikerOnlineStatusStream.invoke()
            .first()

        if (!isBikerOnline) {
            return
        }

        _uiState.update {
            it.copy(
                shouldStartServiceWithLocationCommand = true,
            )
        }
    }

    internal suspend fun checkRequiredPermissionsGranted() {
        // Counts as granted only when the permissions are granted and a current location is
        // returned as Success.
        val isLocationPermissionGranted = if (areRequiredPermissionsGranted.invoke()) {
            enableLocationSettings.getLocation() is ProviderResult.Success
        } else {
            false
        }

        if (!isLocationPermissionGranted) {
            // Emit a transient granted state before publishing the actual result
            _uiState.update {
                it.copy(areRequiredPermissionsGranted = true)
            }
            delay(100)
        }

        _uiState.update {
            it.copy(areRequiredPermissionsGranted = isLocationPermissionGranted)
        }
    }

    // Restarts the provider only on a transition from disabled to enabled. For example, false then
    // true means: stop, wait 200 ms, register the observer, then start. True then true, or any
    // change to false, only records the new status.
    internal suspend fun handleLocationProviderState(isLocationServiceEnabled: Boolean) {
        val wasLocationServiceEnabled = uiState.value.isLocationEnable

        if (isLocationServiceEnabled && !wasLocationServiceEnabled) {
            stopLocationProviderUseCase.stopIfRunning()
            delay(200.milliseconds)
            registerLocationObserverUseCase()
            startLocationProviderUseCase.startIfIdle()
        }

        _uiState.update {
            it.copy(isLocationEnable = isLocationServiceEnabled)
        }
    }

    // Only a WARNING that isNoteIgnored reports as not ignored counts as an unseen warning.
    private suspend fun isUnseenWarning(note: Note): Boolean {
        return note.severity == NoteType.WARNING && !isNoteIgnored(note)
    }

    // An ERROR always qualifies, and the ignore check runs only for warnings. Other severities
    // never qualify.
    private suspend fun isErrorOrUnseenWarning(note: Note): Boolean {
        return note.severity == NoteType.ERROR || isUnseenWarning(note)
    }

    // The && short-circuits, so the online status is queried only when the location looks fake.
    internal suspend fun shouldShowFakeLocationHint(locationState: LocationState): Boolean {
        return isFakeLocation(locationState) && getBikerOnlineStatusSingleShotUseCase.invoke()
    }

    private suspend fun isFakeLocation(locationState: LocationState): Boolean {
        return when (locationState) {
            is LocationState.Success -> {
                try {
                    val remoteConfig = getRemoteConfig.fetch()
                    // A mock snapshot counts as fake only while fakeLocationConfig is
                    // EmptyConfig.Disabled. An ApiCallError from the fetch yields false, while
                    // other exceptions propagate.
                    remoteConfig.fakeLocationConfig is EmptyConfig.Disabled &&
                        locationState.locationSnapshot.isMock
                } catch (e: ApiCallError) {
                    false
                }
            }

            is LocationState.Failure,
            LocationState.Init,
            -> false
        }
    }

    // A note already shown is never visible again, whatever its severity.
    private suspend fun shouldShowNote(note: Note): Boolean {
        return !note.isShown && isErrorOrUnseenWarning(note)
    }

    private suspend fun initializeSentry(sentryConfig: SentryConfig) {
        when (sentryConfig) {
            // With Sentry disabled, nothing is initialized and no user profile is reported.
            SentryConfig.Disabled -> return
            is SentryConfig.Enabled -> {
                initializeSentryUseCase.initialize(
                    dsn = sentryConfig.dsn,
                    sampleRate = sentryConfig.sampleRate,
                    tracesSampleRate = sentryConfig.tracesSampleRate,
                    maxCacheItems = sentryConfig.maxCacheItems,
                    attachScreenshot = sentryConfig.isAttachScreenshot,
                    attachViewHierarchy = sentryConfig.isAttachViewHierarchy,
                )
                // Runs only after initialization, so the theme name is reported to an initialized
                // Sentry.
                val currentTheme = getNameOfCurrentAppTheme()
                reportSentryUserProfileUseCase(currentTheme)
            }
        }
    }
}
