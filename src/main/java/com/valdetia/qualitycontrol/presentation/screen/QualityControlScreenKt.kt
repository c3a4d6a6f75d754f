/*
 * Renders a quality-control flow from QualityControlUiState, picking intro, step, result or
 * loading content from screenState and turning user actions into QualityControlEvent values sent
 * through eventSink. The system back press and the top bar's back button both go through
 * processBackPress, so they follow one rule. The result screen has no top bar. Pending user
 * messages are shown in the snackbar, and each one shown is reported back with UserMessageShown.
 */
package com.valdetia.qualitycontrol.presentation.screen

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
import com.valdetia.media.capture.camera.models.CameraArgs
import androidx.compose.ui.platform.testTag
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.qualitycontrol.presentation.component.QualityControlTopBar as QualityControlAppBar
import com.valdetia.qualitycontrol.presentation.presenter.QualityControlEvent
import com.valdetia.qualitycontrol.presentation.presenter.QualityControlUiState
import com.valdetia.qualitycontrol.presentation.presenter.ScreenState
import com.valdetia.qualitycontrol.presentation.presenter.isSkipRuleActive
import com.valdetia.qualitycontrol.presentation.screen.step.StepsScreen
import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator
import app.qualitycontrol.intro.renderIntroScreen
import qualitycontrol.result.ResultScreen

/**
 * On intro or result, back leads to handover stepping only when the skip rule is active. On a
 * step, it reverts that step. In every other case, including a null screenState, nothing happens.
 */
private fun processBackPress(
  state: QualityControlUiState,
  eventSink: (QualityControlEvent) -> Unit,
  openHandoverStepping: () -> Unit
) = when (state.screenState) {
  // Back behavior for the intro and result screens
  is ScreenState.IntroState, is ScreenState.ResultState -> {
    when {
      // The skip rule is removed through eventSink first, and only then is openHandoverStepping
      // called. Without an active skip rule, back does nothing on these screens.
      state.isSkipRuleActive() -> {
        eventSink(QualityControlEvent.RemoveRuleAllowedToSkip)
        openHandoverStepping()
      }
      else -> {
      }
    }
  }

  is ScreenState.StepState -> eventSink(QualityControlEvent.RevertStep)
  else -> {
  }
}

@Composable
fun QualityControlScreen(
  uiState: QualityControlUiState,
  eventSink: (QualityControlEvent) -> Unit,
  onBackPress: () -> Unit,
  openMediaPermissionsScreen: () -> Unit,
  onCustomerSupportClick: () -> Unit,
  openMediaCaptureScreen: (Int, String, CameraArgs) -> Unit,
  snackbarHostState: SnackbarHostState,
  modifier: Modifier = Modifier
) {
  // BackHandler is enabled by default, so it takes every system back press, even those for which
  // processBackPress does nothing. Each recomposition gives it the current uiState.
  BackHandler { processBackPress(uiState, eventSink, onBackPress) }
  Scaffold(
    modifier = modifier,
    topBar = {
      QualityControlTopBar(uiState, eventSink, onBackPress, onCustomerSupportClick)
    }
  ) { paddingValues ->
    QualityControlContent(
      uiState,
      eventSink,
      openMediaPermissionsScreen,
      snackbarHostState,
      openMediaCaptureScreen,
      onBackPress,
      paddingValues
    )
  }
  // Each message the effect shows is passed back as UserMessageShown.
  ShowingMessageListEffect(uiState.userMessages, snackbarHostState) { message ->
    eventSink(QualityControlEvent.UserMessageShown(message))
  }
}
  
  @Composable
  private fun QualityControlTopBar(
    state: QualityControlUiState,
    eventSink: (QualityControlEvent) -> Unit,
    openHandoverStepping: () -> Unit,
    onCustomerSupportClick: () -> Unit
  ) {
    // With no top bar on the result screen, only system back reaches processBackPress there.
    if (state.screenState !is ScreenState.ResultState) {
      QualityControlAppBar(
        state,
        { handleBackPress(state, eventSink, openHandoverStepping) },
        onCustomerSupportClick
      )
    }
  }
  
  @Composable
  private fun QualityControlContent(
    state: QualityControlUiState,
    eventSink: (QualityControlEvent) -> Unit,
    openOpenCameraPermissionOnboarding: () -> Unit,
    snackbarHostState: SnackbarHostState,
    openCamera: (Int, String, CameraArgs) -> Unit,
    openHandoverStepping: () -> Unit,
    paddingValues: PaddingValues
  ) {
    when (val screenState = state.screenState) {
      is ScreenState.IntroState -> {
        // The result is not used. The call throws IllegalStateException if the intro state arrives
        // while rule is still null.
        checkNotNull(state.rule)
        renderIntroScreen(
          screenState = screenState,
          onCheckPermissions = { sendCloseEvent(eventSink) },
          onSubmitBtnClick = { sendRetryEvent(eventSink) },
          openMediaPermissionsScreen = openOpenCameraPermissionOnboarding,
          modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
        )
      }
      is ScreenState.ResultState -> {
        ResultScreen(
          screenState = screenState,
          onSubmitBtnClick = { handleSubmit(state, eventSink, openHandoverStepping) },
          onRetryClick = { sendDismissEvent(eventSink) },
          modifier = Modifier
            .padding(paddingValues)
        )
      }
      is ScreenState.StepState -> {
        // As on the intro branch, a null rule here throws instead of rendering the steps.
        StepsScreen(
          snackbarHostState = snackbarHostState,
          rule = checkNotNull(state.rule),
          steps = screenState.stepsWithConfig.steps,
          stepIndex = screenState.stepIndex,
          onMediaCaptured = { index, uri ->
            onMediaSelected(eventSink, index, uri)
          },
          onCaptureMediaInternally = openCamera,
          modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
        )
      }
      else -> {
        // Nothing loaded yet: show a centered loading indicator
        if (screenState == null && state.rule == null) {
          // The indicator appears only when both screenState and rule are null. A loaded rule with
          // a null screenState, or any other ScreenState subtype, leaves the content area empty.
          Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
          ) {
            LoadingIndicator(modifier = Modifier.testTag("screenLoadingIndicator"))
          }
        }
      }
    }
  }
  
  private fun sendCloseEvent(eventSink: (QualityControlEvent) -> Unit) {
    // Wired to the intro's onCheckPermissions callback.
    eventSink(QualityControlEvent.CheckMediaPermissions)
  }
  
  private fun sendRetryEvent(eventSink: (QualityControlEvent) -> Unit) {
    // Wired to the intro's onSubmitBtnClick callback.
    eventSink(QualityControlEvent.OnIntroSubmitButtonClick)
  }
  
  private fun onMediaSelected(eventSink: (QualityControlEvent) -> Unit, stepIndex: Int, mediaUri: Uri) {
    // Passes on the step index and media Uri reported by StepsScreen unchanged.
    eventSink(QualityControlEvent.OnStepSubmitButtonClick(stepIndex, mediaUri))
  }
  
  private fun handleSubmit(
    state: QualityControlUiState,
    eventSink: (QualityControlEvent) -> Unit,
    openHandoverStepping: () -> Unit
  ) {
    // The cast relies on this being called only from the ResultState branch's submit callback.
    val resultState = state.screenState as ScreenState.ResultState
    // Example: isRetryPossible=false with a non-null error removes the skip rule before
    // navigating, while error=null skips the event. Either way, openHandoverStepping always runs.
    if (!resultState.isRetryPossible && resultState.error != null) {
      eventSink(QualityControlEvent.RemoveRuleAllowedToSkip)
    }
    openHandoverStepping()
  }
  
  private fun sendDismissEvent(eventSink: (QualityControlEvent) -> Unit) {
    // Wired to the result screen's onRetryClick callback.
    eventSink(QualityControlEvent.RetrySendMedia)
  }
  
  private fun handleBackPress(
    state: QualityControlUiState,
    eventSink: (QualityControlEvent) -> Unit,
    openHandoverStepping: () -> Unit
  ) {
    // Delegating here makes the top bar's back button behave exactly like the system back press.
    processBackPress(state, eventSink, openHandoverStepping)
  }
