/*
 * Renders a connectivity troubleshooting screen: a scaffold with a top bar, a lazy list of five
 * numbered check rows and an optional bottom bar, all drawn from one
 * ConnectivityTroubleshootUiState. The stateless overload takes that state plus an event sink, and
 * the second overload gets both from a Hilt view model. One-shot flags in the state (offer
 * received, helper navigation, GPS or network settings, report sheet) are handled in
 * LaunchedEffects; three of them send a clearing event before acting. Results from the launched
 * settings screens and the run button all send a Troubleshoot event, which feeds back into a new
 * uiState.
 */
package com.valdetia.connectivitytroubleshoot.presentation

import android.app.PendingIntent
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.reporting.AnalyticsProvider
import app.troubleshoot.ui.ReportProblemBottomSheet
import app.troubleshoot.ui.TroubleshootBottomBar
import app.troubleshoot.ui.TroubleshootRow
import app.troubleshoot.ui.TroubleshootTopBar
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import connectivity.reportTroubleshoot

/**
 * Stateless entry point: layout composables below only read uiState, while navigation, launchers,
 * the report sheet and snackbars are handled in LaunchedEffects.
 */
@Composable
internal fun ConnectivityTroubleshootScreen(
    uiState: ConnectivityTroubleshootUiState,
    eventSink: (ConnectivityTroubleshootEvent) -> Unit,
    onLocationPrecisionHelperClick: () -> Unit,
    onBanBlockHelperClick: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Composed outside the Scaffold slots, so effects, the report sheet and snackbar handling
    // exist regardless of which bars are shown.
    LaunchedEffects(
        uiState = uiState,
        eventSink = eventSink,
        onLocationPrecisionHelperClick = onLocationPrecisionHelperClick,
        onBanBlockHelperClick = onBanBlockHelperClick,
        onBackPress = onBackPress,
        snackbarHostState = snackbarHostState,
    )

    // With safeDrawing insets, contentPadding already covers system bars and cutouts for the list;
    // the bars apply their own status and navigation bar padding.
    Scaffold(
        modifier = modifier,
        topBar = {
            ConnectivityTroubleshootTopBar(uiState, eventSink, onBackPress)
        },
        bottomBar = {
            ConnectivityBottomBar(uiState, onBackPress)
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { contentPadding ->
        ConnectivityTroubleshootContent(uiState, contentPadding)
    }
}

/**
 * Collects the view model state with lifecycle awareness, so collection pauses while the screen is
 * below STARTED and the last value is rendered meanwhile.
 */
@Composable
internal fun ConnectivityTroubleshootScreen(
    onLocationPrecisionHelperClick: () -> Unit,
    onBanBlockHelperClick: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    viewModel: ConnectivityTroubleshootViewModel = hiltViewModel()
) {
    ConnectivityTroubleshootScreen(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        eventSink = viewModel.eventSink,
        onLocationPrecisionHelperClick = onLocationPrecisionHelperClick,
        onBanBlockHelperClick = onBanBlockHelperClick,
        onBackPress = onBackPress,
        snackbarHostState = snackbarHostState,
        modifier = modifier,
    )
}

@Composable
private fun ConnectivityBottomBar(
    uiState: ConnectivityTroubleshootUiState,
    onBackPress: () -> Unit,
) {
    // The close bar is shown only once the overall result is OkState; in any other state the
    // bottom slot stays empty.
    if (uiState.generalTroubleshootState is TroubleshootState.OkState) {
        TroubleshootBottomBar(
            onCloseTroubleshootClick = onBackPress,
            modifier = Modifier
                .padding(16.dp)
                .navigationBarsPadding(),
        )
    }
}

@Composable
private fun ConnectivityTroubleshootContent(
    uiState: ConnectivityTroubleshootUiState,
    contentPadding: PaddingValues,
) {
    // Padding is applied before fillMaxSize so rows stay inside the scaffold insets;
    // spacedBy(8.dp) also separates each row from its dividers.
    LazyColumn(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        buildTroubleshootItems(uiState)
    }
}

/**
 * Emits nine items in fixed order, five check rows with dividers between them; each row's number
 * argument, 1 to 5, matches its position.
 */
private fun LazyListScope.buildTroubleshootItems(
    uiState: ConnectivityTroubleshootUiState
) {
    item { PrerequisitesStatusItem(uiState) }
    item { HorizontalDivider() }
    item { LocationStatusItem(uiState) }
    item { HorizontalDivider() }
    item { ConnectionToServerItem(uiState) }
    item { HorizontalDivider() }
    item { EligibilityStatusItem(uiState) }
    item { HorizontalDivider() }
    item { ReceivingTestOfferItem(uiState) }
}

/**
 * Each row passes its step number, a localized label and the matching per-check state from uiState
 * to TroubleshootRow.
 */
@Composable
private fun LazyItemScope.PrerequisitesStatusItem(uiState: ConnectivityTroubleshootUiState) {
    TroubleshootRow(
        1,
        stringResource(ConnectivityTroubleshootStringIds.label_prerequisites_status),
        uiState.prerequisitesState,
        Modifier.fillMaxWidth(),
    )
}

@Composable
private fun LazyItemScope.LocationStatusItem(uiState: ConnectivityTroubleshootUiState) {
    TroubleshootRow(
        2,
        stringResource(ConnectivityTroubleshootStringIds.label_location_status),
        uiState.locationState,
        Modifier.fillMaxWidth(),
    )
}

@Composable
private fun LazyItemScope.ConnectionToServerItem(uiState: ConnectivityTroubleshootUiState) {
    TroubleshootRow(
        3,
        stringResource(ConnectivityTroubleshootStringIds.label_connection_to_server),
        uiState.connectionState,
        Modifier.fillMaxWidth(),
    )
}

@Composable
private fun LazyItemScope.EligibilityStatusItem(uiState: ConnectivityTroubleshootUiState) {
    TroubleshootRow(
        4,
        stringResource(ConnectivityTroubleshootStringIds.label_eligible_for_receiving_offer),
        uiState.qualificationState,
        Modifier.fillMaxWidth(),
    )
}

@Composable
private fun LazyItemScope.ReceivingTestOfferItem(uiState: ConnectivityTroubleshootUiState) {
    TroubleshootRow(
        5,
        stringResource(ConnectivityTroubleshootStringIds.label_receiving_test_offer),
        uiState.testOfferState,
        Modifier.fillMaxWidth(),
    )
}

@Composable
private fun LaunchedEffects(
    uiState: ConnectivityTroubleshootUiState,
    eventSink: (ConnectivityTroubleshootEvent) -> Unit,
    onLocationPrecisionHelperClick: () -> Unit,
    onBanBlockHelperClick: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // Two launchers are needed because the GPS settings target may be a plain Intent or a
    // PendingIntent, and the latter must go through an IntentSenderRequest.
    val intentLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onActivityResult(eventSink, it) }
    val pendingIntentLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { onPendingIntentResult(eventSink, it) }

    // Saved across configuration changes, so an open sheet stays open after rotation.
    val isReportProblemBottomSheetVisible =
        rememberSaveable { createReportProblemVisibilityState() }

    // Keyed on the flag, so it runs only when the value changes; the clear event lets a later true
    // trigger again. The sheet is hidden before leaving the screen.
    LaunchedEffect(uiState.isActualOfferReceived) {
        if (uiState.isActualOfferReceived) {
            eventSink(ConnectivityTroubleshootEvent.ClearActualOffer)
            updateReportProblemBottomSheetVisible(
                isReportProblemBottomSheetVisible,
                visible = false,
            )
            onBackPress()
        }
    }

    // Clearing first resets the flag so the helper is opened once per request rather than again on
    // a later recomposition with the same state.
    LaunchedEffect(uiState.shouldOpenLocationPrecisionHelper) {
        if (uiState.shouldOpenLocationPrecisionHelper) {
            eventSink(ConnectivityTroubleshootEvent.ClearLocationHelper)
            onLocationPrecisionHelperClick()
        }
    }

    LaunchedEffect(uiState.shouldOpenBanBlockHelper) {
        if (uiState.shouldOpenBanBlockHelper) {
            eventSink(ConnectivityTroubleshootEvent.ClearBanBlockHelper)
            onBanBlockHelperClick()
        }
    }

    // The flag is not cleared here, so a second request only fires after it has gone false and
    // back to true. A deviceGPSIntent that is neither an Intent nor a PendingIntent, such as null,
    // launches nothing.
    LaunchedEffect(uiState.shouldEnableDeviceGPS) {
        if (uiState.shouldEnableDeviceGPS) {
            val deviceGPS = uiState.deviceGPSIntent
            when {
                deviceGPS is Intent -> intentLauncher.launch(deviceGPS)
                deviceGPS is PendingIntent ->
                    pendingIntentLauncher.launch(
                        IntentSenderRequest.Builder(deviceGPS).build(),
                    )
            }
        }
    }

    // Same key behaviour as the GPS effect; a null deviceNetworkIntent launches nothing.
    LaunchedEffect(uiState.shouldEnableDeviceNetwork) {
        if (uiState.shouldEnableDeviceNetwork) {
            val intent = uiState.deviceNetworkIntent
            if (intent != null) intentLauncher.launch(intent)
        }
    }

    // Also runs on first composition, so a false value hides the sheet; a local dismiss only lasts
    // until this flag changes again.
    LaunchedEffect(uiState.shouldShowReportDialog) {
        updateReportProblemBottomSheetVisible(
            isReportProblemBottomSheetVisible,
            visible = uiState.shouldShowReportDialog
        )
    }

    // Confirm sends Reset but does not hide the sheet itself; it closes on dismiss, on a new
    // shouldShowReportDialog value or when an offer arrives.
    ReportProblemBottomSheet(
        isVisible = getReportProblemBottomSheetVisible(isReportProblemBottomSheetVisible),
        onConfirmClick = { onReportProblemClick(eventSink) },
        onDismissRequest = { dismissReportProblemBottomSheet(isReportProblemBottomSheetVisible) },
    )

    // Every shown message is reported back by id through RemoveMessage, so the view model can drop
    // it from userMessages.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { messageId ->
            eventSink(
                ConnectivityTroubleshootEvent.RemoveMessage(
                    messageId
                )
            )
        },
    )
}

/**
 * The settings result is ignored: whatever the user chose, returning from the settings screen
 * starts a fresh Troubleshoot run to re-check the device.
 */
private fun onActivityResult(
    eventSink: (ConnectivityTroubleshootEvent) -> Unit,
    @Suppress("UNUSED_PARAMETER") result: ActivityResult,
) {
    eventSink(ConnectivityTroubleshootEvent.Troubleshoot)
}

/**
 * Handles PendingIntent resolution the same way as plain intents, re-running the checks without
 * looking at the result code.
 */
private fun onPendingIntentResult(
    eventSink: (ConnectivityTroubleshootEvent) -> Unit,
    @Suppress("UNUSED_PARAMETER") result: ActivityResult,
) {
    eventSink(ConnectivityTroubleshootEvent.Troubleshoot)
}

/**
 * Reset is sent for the report confirmation; the sheet's visibility is left to the effects above.
 */
private fun onReportProblemClick(eventSink: (ConnectivityTroubleshootEvent) -> Unit) {
    eventSink(ConnectivityTroubleshootEvent.Reset)
}

private fun dismissReportProblemBottomSheet(
    isReportProblemBottomSheetVisible: MutableState<Boolean>,
) {
    updateReportProblemBottomSheetVisible(
        isReportProblemBottomSheetVisible,
        visible = false,
    )
}

/**
 * Starts hidden; only the shouldShowReportDialog effect turns it on.
 */
private fun createReportProblemVisibilityState(): MutableState<Boolean> = mutableStateOf(false)

private fun getReportProblemBottomSheetVisible(
    state: MutableState<Boolean>,
): Boolean = state.value

/**
 * Single writer used by the effects and the dismiss callback, so every visibility change goes
 * through the same state object.
 */
private fun updateReportProblemBottomSheetVisible(
    state: MutableState<Boolean>,
    visible: Boolean,
) {
    state.value = visible
}

@Composable
private fun ConnectivityTroubleshootTopBar(
    uiState: ConnectivityTroubleshootUiState,
    eventSink: (ConnectivityTroubleshootEvent) -> Unit,
    onBackPress: () -> Unit,
) {
    // The start button appears only in InitialState, so a run cannot be started again from the top
    // bar once checks have begun.
    TroubleshootTopBar(
        showStartButton = uiState.generalTroubleshootState is TroubleshootState.InitialState,
        onStartTroubleshootingClick = { onRunButtonClick(eventSink, uiState) },
        onBackPress = onBackPress,
        modifier = Modifier.statusBarsPadding(),
    )
}

/**
 * Reads uiState as captured when the top bar last composed, so the logged label is the state shown
 * to the user at click time.
 */
private fun onRunButtonClick(
    eventSink: (ConnectivityTroubleshootEvent) -> Unit,
    uiState: ConnectivityTroubleshootUiState
) {
    // The analytics event is sent before Troubleshoot, so "previous state" records the state
    // before the run starts.
    AnalyticsProvider.get().reportTroubleshoot("click on run button") {
        putString(
            "previous state",
            uiState.generalTroubleshootState.stateLabel(),
        )
    }
    eventSink(ConnectivityTroubleshootEvent.Troubleshoot)
}
