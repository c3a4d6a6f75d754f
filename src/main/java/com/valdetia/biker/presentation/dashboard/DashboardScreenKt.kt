/*
 * Draws the dashboard that sits over a map: a top bar, incentive and survey banners, offering
 * buttons, map controls, a list of block reasons, online and offline hints, a bottom bar, and
 * sheets and dialogs for location settings, manual location, IBAN checks and network access.
 * DashboardScreen only renders uiState. User input goes back out through eventSink as
 * DashboardEvent, through onAction as DashboardAction, or through the navigation callbacks. A few
 * flags are kept locally with remember: the offline confirmation hint, the settings sheet, the
 * self-declaration sheet, and whether the map follows the user. The helper functions below cover
 * the location-settings resolution flow, the deep-link intent, and the logic that decides when the
 * map camera follows the user.
 */
package com.valdetia.biker.presentation.dashboard

import analytics.reporting.AnalyticsProvider
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.ReportDrawn
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import expiration.ExpirationChoice
import kotlinx.datetime.Clock
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.biker.presentation.dashboard.component.DashboardNavigationBar as DashboardBottomBar
import com.valdetia.biker.presentation.dashboard.component.DashboardMapFooter as DashboardMapControls
import com.valdetia.biker.presentation.dashboard.component.VpnBlockingScreen as DashboardRequirementDialog
import com.valdetia.biker.presentation.dashboard.component.OfferOptionsContent as DashboardSettingsSheet
import com.valdetia.biker.presentation.dashboard.component.DashboardTopBar
import com.valdetia.biker.presentation.dashboard.component.VpnWarningBottomSheet as DashboardWarningDialog
import com.valdetia.biker.presentation.dashboard.component.InactiveLocationDialog
import com.valdetia.biker.presentation.dashboard.component.DashboardBanBlockContent as OfferListSection
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffectUniform
import com.valdetia.common.presentation.navigation.OpeningUriEffect
import com.valdetia.common.presentation.navigation.openCustomTab
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowingMessageEffect
import com.valdetia.common.presentation.text.content
import com.valdetia.config.domain.model.feature.survey.SurveyDestination as SurveyType
import com.valdetia.fenvolio.presentation.screen.DisableFenvoLioSheet
import com.valdetia.offering.ondemand.ui.component.stackedcard.OfflineHintMessage as OfflineHintCard
import com.valdetia.selfdeclaration.presentation.ManualLocationExpiredBottomSheet
import com.valdetia.selfdeclaration.presentation.SelfDeclarationBottomSheet
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.survey.presentation.presenter.notice.NoticeUiModel
import com.valdetia.survey.presentation.presenter.notice.SurveyNoticeEvent
import com.valdetia.survey.presentation.presenter.notice.NoticeUiState as SurveyNoticeUiState
import com.valdetia.survey.presentation.screen.notice.SurveyBanner
import com.valdetia.survey.presentation.screen.notice.SurveyBottomSheet
import com.valdetia.wallet.domain.iban.VerificationStatus as IbanVerificationState
import com.valdetia.wallet.presentation.iban.IbanVerificationRequiredMessage
import location.LocationUpdateState as ConnectivityState
import location.LocationHintStatus as ConnectivityUpdateBanner
import location.LocationUpdateWorkflowHint
import connectivity.reportTroubleshoot
import destinationmap.toMapMarker
import app.config.feature2.NetworkAccessConfig as DashboardDialog
import incentive.presentation.component.IncentiveBannerComponent as IncentiveBanner
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.location.huawei.ResolvableExceptionHandler as LocationSettingResolver
import location2.ProviderResult as LocationSettingStatus
import app.map.content.MapOverlayState
import app.map.content.fetchCurrentLocation
import offers.countfab.OffersCountFab as NewOffersButton
import offers.countfab.ScheduledOfferingButton
import account.restriction.BlockReasonAction as OfferStatus
import offerlist.OffersState
import onlinestatus.OnlineStatusValue
import shift.ui.ShiftOfferingButton
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Most LaunchedEffect blocks here are keyed on a uiState value, so they run again only when that
 * value changes. The presenter is told with a matching event, such as QualityControlOpened or
 * UriOpened, so it can reset the flag or value that triggered the effect.
 */
@Composable
fun DashboardScreen(
    uiState: DashboardUiState,
    eventSink: (DashboardEvent) -> Unit,
    onAction: (DashboardAction) -> Unit,
    isOverlayVisible: Boolean,
    surveyNoticeUiState: SurveyNoticeUiState,
    noticeEventSink: (SurveyNoticeEvent) -> Unit,
    onInAppSurveyStart: () -> Unit,
    onHasOngoingDelivery: () -> Unit,
    onUserInboxClick: () -> Unit,
    onWalletSummaryClick: () -> Unit,
    onWalletBalanceClick: () -> Unit,
    onScheduledOfferingClick: () -> Unit,
    onShiftOfferingClick: () -> Unit,
    onDeliveryHistoryClick: () -> Unit,
    onShowNewOffersClick: () -> Unit,
    onNavigateToManualLocation: () -> Unit,
    onTroubleshootClick: () -> Unit,
    onMenuClick: () -> Unit,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
    onUserBlockedScenario: () -> Unit,
    onFenvoLioClick: () -> Unit,
    onDeepLinkClick: (Intent, Uri) -> Unit,
    onLocationSettingStateChange: (Boolean) -> Unit,
    openQualityControlScreen: () -> Unit,
    onHomeClick: () -> Unit,
    onIncentiveClick: () -> Unit,
    onVerifyIbanClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Called on every composition; the helper does nothing below API 29.
    MaybeReportDrawn()
    // Set to true when the user asks to go offline. OfflineHintCard then either confirms with
    // ChangeOnlineStatus or flips this flag back.
    var shouldShowOfflineHint by remember { mutableStateOf(false) }

    // Going offline first asks for confirmation; going online is sent right away.
    fun bikerOnlineStatusToggle() {
        // Reports the requested state, not the current one: while online, isOnline is true and
        // false is reported, even though only the hint opens and no status change is sent yet.
        reportOnlineStatusToggle(!uiState.isOnline)
        if (uiState.isOnline) {
            shouldShowOfflineHint = true
            return
        }
        // Only reached while offline, so going online needs no confirmation.
        eventSink(DashboardEvent.ChangeOnlineStatus)
    }

    // Keyed on the flag, so this runs when it becomes true and again only after it has been false.
    // QualityControlOpened is sent after navigating so the presenter can clear the flag.
    LaunchedEffect(uiState.isQualityControlRequired) {
        if (uiState.isQualityControlRequired) {
            openQualityControlScreen()
            eventSink(DashboardEvent.QualityControlOpened)
        }
    }

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    SystemBarsAppearanceEffectUniform(true)
    // Sends Resumed on every ON_RESUME. The pause/dispose block is empty but must be returned.
    LifecycleResumeEffect(Unit) {
        eventSink(DashboardEvent.Resumed)
        onPauseOrDispose { }
    }
    // Skipped under LocalInspectionMode. Each GPS on/off change reported by the effect becomes a
    // LocationSettingChanged event.
    if (!LocalInspectionMode.current) {
        GpsStatusChangeEffect { isEnabled ->
            eventSink(DashboardEvent.LocationSettingChanged(isEnabled))
        }
    }
    var isSettingsSheetVisible by remember { mutableStateOf(false) }
    var isLocationUpdateWorkflowHintVisible by remember { mutableStateOf(false) }
    // Starts as true, so the map follows the user's location until a camera gesture turns it off.
    var shouldFollowUserLocation by remember { mutableStateOf(true) }

    // The last callback closes the sheet. The sheet is opened only from the map controls' settings
    // callback.
    if (isSettingsSheetVisible) {
        DashboardSettingsSheet(
            !uiState.isOfferOptionsLoading,
            uiState.settings,
            { onAction(DashboardAction.AutoAcceptOfferToggle(it)) },
            { onAction(DashboardAction.BypassAirPollutionZoneToggle(it)) },
            { onAction(DashboardAction.BypassTrafficZoneToggle(it)) },
            onTroubleshootClick,
            { isSettingsSheetVisible = false },
        )
    }

    (uiState.networkAccessConfig as? DashboardDialog.VpnBlocking)?.let { dialog ->
        DashboardRequirementDialog(
            dialog,
            { onAction(DashboardAction.RetryVpnDetection) },
            { onAction(DashboardAction.CloseVpnBlockingScreen) },
        )
    }

    // While the flag is false this effect leaves the composition, which cancels its coroutine and
    // stops the location refreshes.
    if (shouldFollowUserLocation) {
        FollowingUserLocationEffect(mapState)
    }
    // mapState.expanded drives the gesture flag: true stops following at once, and false turns it
    // back on after a delay.
    DeterminingShouldFollowUserLocationEffect(mapState.expanded.value) {
        shouldFollowUserLocation = it
    }

    // Only BLOCKED triggers the blocked scenario; every other state does nothing here.
    LaunchedEffect(uiState.userBlockState) {
        when (uiState.userBlockState) {
            UserBlockState.BLOCKED -> onUserBlockedScenario()
            else -> Unit
        }
    }

    // Null when there is no fenvoLio state or it has no active destination.
    val fenvoLio = uiState.fenvoLioState?.activeDestination
    // Replaces the fenvoLio markers with zero or one marker, so a null destination clears any
    // marker left on the map.
    LaunchedEffect(fenvoLio) {
        mapState.setFenvoLioMarkers(
            fenvoLio?.toMapMarker(context)?.let { listOf(it) } ?: emptyList(),
        )
    }

    // Fetches the current location once, when the screen enters composition.
    LaunchedEffect(Unit) {
        mapState.fetchCurrentLocation()
    }

    // Pushes the marker list to the map each time it changes by equality.
    LaunchedEffect(uiState.markers) {
        mapState.setMarkers(uiState.markers)
    }

    // Runs the ongoing-delivery callback when the flag becomes true; it runs again only after the
    // flag has gone back to false.
    LaunchedEffect(uiState.hasOngoingDelivery) {
        if (uiState.hasOngoingDelivery) {
            onHasOngoingDelivery()
        }
    }

    // The hint's visibility is copied from the config each time the config value changes. Nothing
    // else in this function writes this flag.
    LaunchedEffect(uiState.locationHintGuideConfig) {
        isLocationUpdateWorkflowHintVisible = uiState.locationHintGuideConfig.isShowing
    }

    // The effect exists only while blocked, so ban details are fetched each time the user becomes
    // blocked, not once per screen.
    if (uiState.isUserBlocked) {
        LaunchedEffect(uiState.isUserBlocked) {
            onAction(DashboardAction.FetchingBanDetails)
        }
    }

    // Keyed on the status object, but it forwards the derived isLocationEnabled value.
    LaunchedEffect(uiState.locationSettingStatus) {
        onLocationSettingStateChange(uiState.isLocationEnabled)
    }

    // Opens the system location settings screen. Only RESULT_OK reports location as enabled; any
    // other result code sends nothing.
    val intentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            eventSink(DashboardEvent.LocationSettingChanged(true))
        }
    }
    // Opens the resolution request built by activateLocationSetting. As with the other launcher,
    // only RESULT_OK reports location as enabled.
    val pendingIntentLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                eventSink(DashboardEvent.LocationSettingChanged(true))
            }
        }

    // Uri.EMPTY marks that no URI is pending. UriOpened lets the presenter reset it, so the same
    // URI is not opened twice.
    if (uiState.pendingUri != Uri.EMPTY) {
        OpeningUriEffect(uiState.pendingUri) { eventSink(DashboardEvent.UriOpened) }
    }

    // Opened from the map controls when no manual location has been selected yet. Confirming it
    // navigates to the manual location screen.
    var isSelfDeclarationSheetVisible by remember { mutableStateOf(false) }

    // The Box lets the VPN warning, composed after the Column, draw on top of the whole dashboard.
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Shown only while the location provider reports Failure, above the top bar.
            AnimatedVisibility(visible = uiState.locationSettingStatus is LocationSettingStatus.Failure) {
                InactiveLocationStickyLabel(Modifier.fillMaxWidth())
            }

            // The second argument is fixed to false. When the wallet balance is not visible, null
            // is passed instead of the balance.
            DashboardTopBar(
                uiState.inboxBadgeCount,
                false,
                uiState.canShowAppMenuButtonShowcase,
                uiState.canShowSettingsShowcase,
                uiState.canShowLoyaltyShowcase,
                onUserInboxClick,
                onWalletBalanceClick,
                onMenuClick,
                { key: ShowcaseKey ->
                    eventSink(DashboardEvent.ShowcaseShown(key))
                    // Showing the app-menu showcase also opens the menu, so the highlighted
                    // setting is on screen.
                    if (key == ShowcaseKey.AppMenuButtonSetting) {
                        onMenuClick()
                    }
                },
                if (uiState.isWalletBalanceVisible) uiState.walletBalance else null,
                Modifier
                    .statusBarsPadding()
                    .padding(horizontal = 10.dp, vertical = 12.dp),
            )

            // Fades in and out over 500 ms whenever incentive availability changes.
            AnimatedVisibility(
                visible = uiState.incentiveState.isIncentiveAvailable,
                enter = fadeIn(animationSpec = tween(500)),
                exit = fadeOut(animationSpec = tween(500)),
            ) {
                IncentiveBanner(
                    uiState.incentiveState.title,
                    {
                        onIncentiveClick()
                        // Logged after the navigation callback, under the "incentive" group.
                        AnalyticsProvider.get().reportEvent(nameBuilder = { of(group = "incentive", action = "opening").plus("from banner") })
                    },
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp),
                )
            }

            // weight(1f) gives this column all the height left between the top section and the
            // bottom section.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // SpaceBetween when both offering buttons are shown; with one button or none,
                    // the content is centred.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement =
                            if (uiState.isScheduledOfferingEnabled && uiState.isShiftOfferingEnabled) {
                                Arrangement.SpaceBetween
                            } else {
                                Arrangement.Center
                            },
                    ) {
                        if (uiState.isShiftOfferingEnabled) {
                            ShiftOfferingButton(onShiftOfferingClick, Modifier.padding(horizontal = 4.dp))
                        }
                        if (uiState.isScheduledOfferingEnabled) {
                            ScheduledOfferingButton(onScheduledOfferingClick, Modifier.padding(horizontal = 4.dp))
                        }
                    }

                    // Hidden when the count is zero or negative.
                    if (uiState.newOffersCount > 0) {
                        NewOffersButton(uiState.newOffersCount, onShowNewOffersClick)
                    }

                    // The is-check is false for null, so the cast below only runs on a
                    // BannerUiModel.
                    if (surveyNoticeUiState.showModel.bannerData is NoticeUiModel.BannerUiModel) {
                        SurveyBanner(
                            (surveyNoticeUiState.showModel.bannerData ?: error("null assertion message"))
                                as NoticeUiModel.BannerUiModel,
                            surveyNoticeUiState.isBannerVisible,
                            {
                                AnalyticsProvider.get().reportEvent(nameBuilder = { of(group = "in app survey", action = "opening").plus("from banner") })
                                // For in-app surveys the banner is not dismissed here. For
                                // external surveys the URL opens in a custom tab, the banner is
                                // dismissed, and the click is registered.
                                when (val surveyType = surveyNoticeUiState.destination) {
                                    SurveyType.InApp -> onInAppSurveyStart()
                                    is SurveyType.External -> {
                                        Uri.parse(surveyType.url).openCustomTab(context)
                                        noticeEventSink(SurveyNoticeEvent.DismissBannerEvent)
                                        noticeEventSink(SurveyNoticeEvent.RegisterExternalSurveyClickEvent)
                                    }
                                }
                            },
                            {
                                AnalyticsProvider.get().reportEvent(nameBuilder = { of(group = "in app survey", action = "dismiss").plus("from banner") })
                                noticeEventSink(SurveyNoticeEvent.DismissBannerEvent)
                            },
                            Modifier.fillMaxWidth(),
                        )
                    }
                }

                // Pushes the location banner, the hint and the map controls to the bottom of the
                // middle column.
                Spacer(modifier = Modifier.weight(1f))

                // A delayed update logs a troubleshoot event and opens troubleshooting; a normal
                // update rate opens the location hint dialog instead.
                ConnectivityUpdateBanner(uiState.locationUpdateState, { updateState: ConnectivityState ->
                    when (updateState) {
                        is ConnectivityState.DelayedUpdate -> {
                            AnalyticsProvider.get().reportTroubleshoot("click on troubleshoot button") {
                                putString("bikerLocation", "bikerLocation hint")
                            }
                            onTroubleshootClick()
                        }
                        is ConnectivityState.NormalUpdateRate -> onAction(DashboardAction.OpenLocationHintDialog)
                    }
                })

                // Both intervals are passed as whole milliseconds; a 90-second interval becomes
                // 90000.
                LocationUpdateWorkflowHint(
                    isLocationUpdateWorkflowHintVisible,
                    uiState.locationHintGuideConfig.locationUpdateInterval.inWholeMilliseconds,
                    uiState.locationHintGuideConfig.locationHintUpdateInterval.inWholeMilliseconds,
                    { eventSink(DashboardEvent.LocationHintClosed) },
                )

                // While blocked, the map controls are removed and the block-reason list below is
                // shown instead.
                if (!uiState.isUserBlocked) {
                    DashboardMapControls(
                        uiState.isOnline,
                        uiState.settings.isAutoAcceptEnabled,
                        uiState.shouldShowSelfDeclarationShowcase,
                        uiState.isSelfDeclarationEnable,
                        uiState.fenvoLioState.takeIf { uiState.isFenvoLioEnabled },
                        uiState.isLocationEnabled,
                        !uiState.isOnline,
                        onAction,
                        {
                            // With location on, the map recentres and following is turned back on.
                            // With location off, the settings flow starts instead.
                            if (uiState.isLocationEnabled) {
                                onAction(DashboardAction.MyLocationClick)
                                shouldFollowUserLocation = true
                                eventSink(DashboardEvent.RefreshLocation)
                            } else {
                                activateLocationSetting(
                                    scope,
                                    uiState.locationSettingStatus,
                                    pendingIntentLauncher,
                                    intentLauncher,
                                )
                            }
                        },
                        onFenvoLioClick,
                        onTroubleshootClick,
                        { isSettingsSheetVisible = true },
                        {
                            eventSink(DashboardEvent.LogAction("open bikerLocation declaration screen from dashboard"))
                            // If a manual location is already selected, this navigates straight to
                            // its screen; otherwise the self-declaration sheet opens first.
                            if (uiState.fabButtonState is ExpirationChoice.Selected) {
                                onNavigateToManualLocation()
                            } else {
                                isSelfDeclarationSheetVisible = true
                            }
                        },
                        {},
                        uiState.fabButtonState,
                    )
                }
            }

            // Maps the offers state to a list, a loading flag and an error text: Loading gives an
            // empty list and true, and Error gives an empty list plus its message, passed as
            // submitButtonText.
            AnimatedVisibility(visible = uiState.isUserBlocked) {
                val (offers, isLoading, errorMessage) = when (val offersState = uiState.offers.state) {
                    is OffersState.Success -> Triple(offersState.offers, false, null)
                    is OffersState.Loading -> Triple(emptyList(), true, null)
                    is OffersState.Error -> Triple(emptyList(), false, offersState.error.content())
                }
                OfferListSection(
                    uiState.isUserBlocked,
                    offers,
                    isLoading,
                    { offer ->
                        // A security reason offers nothing to do.
                        if (offer.action !is OfferStatus.SecurityReason) {
                            onAction(DashboardAction.OnBanSummaryItemClick(offer))
                        }
                    },
                    { onAction(DashboardAction.FetchingBanDetails) },
                    submitButtonText = errorMessage,
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Shown only while offline and not blocked.
                AnimatedVisibility(visible = !uiState.isOnline && !uiState.isUserBlocked) {
                    DashboardComposableSingletons.goOnlineHint(this)
                }
                // The == true check treats a missing fenvoLio state as hidden.
                AnimatedVisibility(
                    visible = uiState.fenvoLioState?.shouldShowOfflineUsageHint == true && uiState.isOnline,
                ) {
                    DashboardComposableSingletons.fenvoLioOfflineHint(this)
                }

                // The first callback sends the real status change. The second flips the flag,
                // which closes the hint when it is open.
                OfflineHintCard(
                    shouldShowOfflineHint,
                    { eventSink(DashboardEvent.ChangeOnlineStatus) },
                    { shouldShowOfflineHint = !shouldShowOfflineHint },
                )

                Box(
                    modifier = Modifier
                        .background(AppTheme.colorScheme.surface)
                        .navigationBarsPadding(),
                ) {
                    // The same local function handles both toggle slots. The toggle is enabled
                    // only when no status change is in progress.
                    DashboardBottomBar(
                        uiState.isOnline,
                        !uiState.isStatusChanging,
                        uiState.incentiveState,
                        ::bikerOnlineStatusToggle,
                        ::bikerOnlineStatusToggle,
                        onWalletSummaryClick,
                        onDeliveryHistoryClick,
                        onHomeClick,
                        onIncentiveClick,
                        { key: ShowcaseKey -> eventSink(DashboardEvent.ShowcaseShown(key)) },
                    )
                }

                // Three conditions must all hold: no overlay is visible, the model is a
                // bottom-sheet model, and the sheet is marked visible.
                if (!isOverlayVisible &&
                    surveyNoticeUiState.showModel.bottomSheetData is NoticeUiModel.BottomSheetUiModel &&
                    surveyNoticeUiState.isBottomSheetVisible
                ) {
                    SurveyBottomSheet(
                        (surveyNoticeUiState.showModel.bottomSheetData ?: error("null assertion message"))
                            as NoticeUiModel.BottomSheetUiModel,
                        {
                            AnalyticsProvider.get().reportEvent(nameBuilder = { of(group = "in app survey", action = "opening").plus("from bottomSheet") })
                            // Unlike the banner, the in-app path dismisses the sheet before
                            // starting. The external path dismisses both the sheet and the banner.
                            when (val surveyType = surveyNoticeUiState.destination) {
                                SurveyType.InApp -> {
                                    noticeEventSink(SurveyNoticeEvent.DismissBottomSheetEvent)
                                    onInAppSurveyStart()
                                }
                                is SurveyType.External -> {
                                    Uri.parse(surveyType.url).openCustomTab(context)
                                    noticeEventSink(SurveyNoticeEvent.DismissBottomSheetEvent)
                                    noticeEventSink(SurveyNoticeEvent.DismissBannerEvent)
                                    noticeEventSink(SurveyNoticeEvent.RegisterExternalSurveyClickEvent)
                                }
                            }
                        },
                        { noticeEventSink(SurveyNoticeEvent.DismissBottomSheetEvent) },
                        Modifier.navigationBarsPadding(),
                    )
                }
            }
        }

        (uiState.networkAccessConfig as? DashboardDialog.VpnWarning)?.let { dialog ->
            DashboardWarningDialog(
                dialog,
                { onAction(DashboardAction.AcknowledgeVpnWarning) },
                { onAction(DashboardAction.DismissVpnWarningBottomSheet) },
            )
        }
    }

    // Composed outside the Box, and it uses the same settings flow as the my-location button.
    InactiveLocationDialog(
        uiState.isInactiveLocationDialogVisible,
        uiState.isInactiveLocationDialogCancelable,
        {
            activateLocationSetting(
                scope,
                uiState.locationSettingStatus,
                pendingIntentLauncher,
                intentLauncher,
            )
        },
        { eventSink(DashboardEvent.LocationDialogDismissed) },
    )

    // Each message shown in the snackbar is followed by MessageDismissed so the presenter can drop
    // it.
    ShowingMessageEffect(
        uiState.messages,
        snackbarHostState,
        onMessageShown = { message -> eventSink(DashboardEvent.MessageDismissed) },
    )

    // Hidden when there is no fenvoLio state.
    DisableFenvoLioSheet(
        isVisible = uiState.fenvoLioState?.shouldShowDisableHint ?: false,
        onAcceptClick = { onAction(FenvoLioDialogConfirmed) },
        onDismiss = { onAction(FenvoLioDialogDismissed) },
    )

    // Sent once each time the screen enters composition.
    LaunchedEffect(Unit) {
        eventSink(DashboardEvent.ScreenStarted)
    }

    // onDeepLinkClick runs once each time selectedLink changes to a link other than Uri.EMPTY, not
    // on every recomposition. The link has to be set back to Uri.EMPTY in the state before the
    // same link can open again.
    SetHandleDeepLinkEffect(uiState.offers.selectedLink) { intent, uri ->
        onDeepLinkClick(intent, uri)
    }

    // Expiry is checked against the clock only during recomposition, so the sheet appears on the
    // first recomposition after expiresAt, not exactly at that moment. Dismissing it cancels the
    // manual location.
    ManualLocationExpiredBottomSheet(
        uiState.fabButtonState is ExpirationChoice.Selected &&
            (uiState.fabButtonState as ExpirationChoice.Selected).expiresAt <= Clock.System.now(),
        {
            eventSink(DashboardEvent.LogAction("manual bikerLocation expired bottom sheet dismissed"))
            onAction(DashboardAction.ClickOnCancelManualLocation)
        },
    )

    // The first callback only closes the sheet. The second closes it and then navigates to manual
    // location.
    SelfDeclarationBottomSheet(
        isSelfDeclarationSheetVisible,
        { isSelfDeclarationSheetVisible = false },
        {
            isSelfDeclarationSheetVisible = false
            onNavigateToManualLocation()
        },
    )

    // IBAN messages are held back while an overlay is visible. Pending passes its due date, and
    // Overdue passes null for it. Both buttons send IbanMessageHandled, and only the primary one
    // also navigates.
    if (!isOverlayVisible) {
        when (val ibanState = uiState.ibanVerificationState) {
            is IbanVerificationState.Pending -> {
                IbanVerificationRequiredMessage(
                    ibanState.message,
                    ibanState.verificationDueAt,
                    {
                        eventSink(DashboardEvent.IbanMessageHandled)
                        onVerifyIbanClick()
                    },
                    { eventSink(DashboardEvent.IbanMessageHandled) },
                )
            }
            is IbanVerificationState.Overdue -> {
                IbanVerificationRequiredMessage(
                    ibanState.message,
                    null,
                    {
                        eventSink(DashboardEvent.IbanMessageHandled)
                        onVerifyIbanClick()
                    },
                    { eventSink(DashboardEvent.IbanMessageHandled) },
                )
            }
            else -> Unit
        }
    }
}

/**
 * Reports the screen as fully drawn through ReportDrawn, but only on API 29 and above; on older
 * devices it draws nothing and reports nothing.
 */
@Composable
fun MaybeReportDrawn() {
    if (Build.VERSION.SDK_INT >= 29) {
        ReportDrawn()
    }
}

/**
 * Starts the location-enable flow in the given scope, using the status passed in at click time. A
 * Failure that can be resolved is turned into a PendingIntent and launched as an
 * IntentSenderRequest. Any other status, including a Failure that cannot be resolved, opens the
 * system location settings screen. The results come back through the two launchers' callbacks in
 * DashboardScreen, which send LocationSettingChanged(true) only on RESULT_OK.
 */
fun activateLocationSetting(
    scope: CoroutineScope,
    locationSettingStatus: LocationSettingStatus,
    pendingIntentLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    intentLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    scope.launch {
        // Without a resolvable error, fall back to the system location settings screen.
        if (locationSettingStatus !is LocationSettingStatus.Failure || !locationSettingStatus.isResolvable) {
            // This action string is the platform's Settings.ACTION_LOCATION_SOURCE_SETTINGS.
            intentLauncher.launch(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
            return@launch
        }
        // When no PendingIntent is returned, nothing is launched and the user sees no prompt.
        val pendingIntent = LocationSettingResolver.resolveException(locationSettingStatus.exception)
        if (pendingIntent != null) {
            pendingIntentLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build())
        }
    }
}

/**
 * Builds an ACTION_VIEW intent for the selected link and sets its target with setClassName to the
 * MainActivity class name in the current context's package, then passes the intent and the link to
 * the callback.
 */
@Composable
fun SetHandleDeepLinkEffect(
    selectedLink: Uri,
    onDeepLinkClick: (Intent, Uri) -> Unit,
) {
    if (selectedLink != Uri.EMPTY) {
        val context = LocalContext.current
        LaunchedEffect(selectedLink) {
            onDeepLinkClick(Intent("android.intent.action.VIEW", selectedLink).setClassName(context, "com.valdetia.biker.MainActivity"), selectedLink)
        }
    }
}

/**
 * Rounds only the bottom corners, by zeroing the top ones of the large shape, and uses the error
 * container colour under the GPS-off message.
 */
@Composable
fun InactiveLocationStickyLabel(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = AppTheme.shapes.large.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize),
        color = AppTheme.colorScheme.errorContainer,
    ) {
        DashboardComposableSingletons.gpsOffMessage()
    }
}

/**
 * Fetches the current location when first composed and again each time the selected location value
 * changes, for as long as the caller keeps this effect in composition.
 */
@Composable
fun FollowingUserLocationEffect(mapState: MapOverlayState) {
    LaunchedEffect(mapState.selectedLocation.value) {
        mapState.fetchCurrentLocation()
    }
}

/**
 * rememberUpdatedState lets the delayed branch call the newest callback without restarting the
 * effect. A true key stops following at once. A false key waits 5 seconds and then turns following
 * back on. A key change during the wait cancels it: if a gesture ends at 0 s and another starts at
 * 2 s, following is not turned on at 5 s.
 */
@Composable
fun DeterminingShouldFollowUserLocationEffect(
    isMapCameraMovingByGesture: Boolean,
    onShouldFollowUserLocationChange: (Boolean) -> Unit,
) {
    val currentOnShouldFollowUserLocationChange by rememberUpdatedState(onShouldFollowUserLocationChange)
    LaunchedEffect(isMapCameraMovingByGesture) {
        if (isMapCameraMovingByGesture) {
            currentOnShouldFollowUserLocationChange(false)
        } else {
            // Resume following the user shortly after the gesture ends.
            delay(5.seconds)
            currentOnShouldFollowUserLocationChange(true)
        }
    }
}

/**
 * Logs an "online offline" behaviour event from the bottom button, with the target state turned
 * into a string by OnlineStatusValue.of.
 */
fun reportOnlineStatusToggle(isGoingOnline: Boolean) {
    AnalyticsProvider.get().reportEvent(
        nameBuilder = { of(group = "user behavior", action = "online offline") },
        payloadBuilder = {
            putString("button position", "bottom button")
            putString("state", OnlineStatusValue.of(isGoingOnline))
        },
    )
}
