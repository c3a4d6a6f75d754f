package com.valdetia.qc.presentation.screen

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowingMessageEffect
import app.design.component.ValdeTiaLoadingIndicator
import com.valdetia.qc.presentation.component.QualityControlMessageBar
import com.valdetia.qc.presentation.presenter.QualityControlEvent
import com.valdetia.qc.presentation.presenter.QualityControlState
import com.valdetia.qc.presentation.presenter.QualityControlUiState
import com.valdetia.qc.presentation.presenter.isExitAllowed
import com.valdetia.qc.presentation.screen.step.StepsList
import content.QualityControlContentScreen
import loading.QualityControlLoadingScreen

// region QualityControlScreen

/**
 * Stateless Quality Control flow host screen.
 *
 * Responsibilities:
 * - Routes between Loading -> Content -> Steps states
 * - Owns top bar visibility logic based on state
 * - Dispatches user intents (events) back to the presenter via [eventSink]
 *
 * This screen contains no business logic and no data fetching.
 *
 * @param uiState     Current Quality Control UI state snapshot.
 * @param eventSink   Event sink for user actions.
 * @param onBackPressed Invoked when the user wants to leave the flow (may require confirmation).
 * @param openMediaPermissionsScreen Invoked to open permissions requirements screen.
 * @param onCallSupportClick Invoked to call support.
 * @param openMediaCaptureScreen Invoked to capture media for a step.
 * @param snackbarHostState   Snackbar host for surfacing transient messages.
 * @param modifier    Modifier applied to the root scaffold.
 */
@Suppress("TooManyFunctions")
@Composable
fun QualityControlScreen(
    uiState: QualityControlUiState,
    eventSink: (QualityControlEvent) -> Unit,
    onBackPressed: () -> Unit,
    openMediaPermissionsScreen: () -> Unit,
    onCallSupportClick: () -> Unit,
    openMediaCaptureScreen: (stepIndex: Int, fileUri: Uri, isVideo: Boolean) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // System back and the top-bar arrow share this, so both behave alike. In Loading or Content,
    // back is swallowed unless isExitAllowed() holds. In Steps it only moves back inside the flow.
    // With no state it does nothing.
    fun handleBackPress() {
        when (uiState.state) {
            is QualityControlState.Loading, is QualityControlState.Content -> {
                if (uiState.isExitAllowed()) {
                    // Dismiss goes to the presenter before onBackPressed hands control to the
                    // host.
                    eventSink(QualityControlEvent.Dismiss)
                    onBackPressed()
                }
            }

            is QualityControlState.Steps -> eventSink(QualityControlEvent.Back)

            null -> Unit
        }
    }

    // This is always enabled, so while this screen is shown system back never reaches the default
    // handler, even with a null state.
    BackHandler { handleBackPress() }

    Scaffold(
        modifier = modifier,
        topBar = {
            if (uiState.state !is QualityControlState.Loading) {
                QualityControlMessageBar(
                    uiState = uiState,
                    onNavigationBack = ::handleBackPress,
                    onCallSupport = onCallSupportClick,
                )
            }
        },
    ) { paddingValues: PaddingValues ->
        when (val state = uiState.state) {
            is QualityControlState.Content -> {
                // Content requires qualityControlInfo; a null here throws IllegalStateException
                // instead of drawing a partial screen.
                checkNotNull(uiState.qualityControlInfo)
                QualityControlContentScreen(
                    state = state,
                    onOpenSteps = { eventSink(QualityControlEvent.Submit) },
                    onBack = { eventSink(QualityControlEvent.Cancel) },
                    openMediaPermissionsScreen = openMediaPermissionsScreen,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                )
            }

            is QualityControlState.Steps -> {
                // Steps hands qualityControlInfo to StepsList, so a null throws
                // IllegalStateException here.
                checkNotNull(uiState.qualityControlInfo)
                StepsList(
                    snackbarHostState = snackbarHostState,
                    qualityControlInfo = uiState.qualityControlInfo,
                    steps = state.stepsData.steps,
                    currentStepIndex = state.currentStepIndex,
                    onMediaCaptured = { stepIndex, mediaUri ->
                        eventSink(QualityControlEvent.StepCaptured(stepIndex, mediaUri))
                    },
                    onStepClick = openMediaCaptureScreen,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                )
            }

            is QualityControlState.Loading -> {
                QualityControlLoadingScreen(
                    state = state,
                    onBack = {
                        if (!state.isCompleted && state.result != null) {
                            eventSink(QualityControlEvent.Dismiss)
                        }
                        onBackPressed()
                    },
                    onCallSupport = { eventSink(QualityControlEvent.CallSupport) },
                    modifier = Modifier.padding(paddingValues),
                )
            }

            null -> {
                // With no state, the spinner shows only while info is absent. If info exists, the
                // body stays empty.
                if (uiState.qualityControlInfo == null) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        ValdeTiaLoadingIndicator(modifier = Modifier.testTag("screenLoadingIndicator"))
                    }
                }
            }
        }
    }

    // Each shown message is reported back as MessageShown so the presenter can remove it from
    // messages.
    ShowingMessageEffect(
        message = uiState.messages,
        snackbarHostState = snackbarHostState,
    ) { uiMessage ->
        eventSink(QualityControlEvent.MessageShown(uiMessage))
    }

}
// endregion
